package app.click;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final sb.q_2 userRating;

    public RatingChangeListener(sb.q_2 userRating) {
        this.userRating = userRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        sb.q_2 userRating = this.userRating;
        // The cast truncates, so 3.5 stars is stored as 3. fromUser is ignored, so programmatic
        // changes are stored too.
        userRating.a = (int) rating;
    }
}
