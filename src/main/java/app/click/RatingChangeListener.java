/*
 * Copies each rating bar change into a shared Kotlin IntRef, so any holder of the same IntRef sees
 * the latest rating.
 */
package app.click;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef userRating;

    public RatingChangeListener(Ref.IntRef userRating) {
        this.userRating = userRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Ref.IntRef userRating = this.userRating;
        // The cast truncates the float, so a rating of 3.5 stores 3.
        userRating.element = (int) rating;
    }
}
