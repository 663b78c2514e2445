package app.click;

import android.widget.RatingBar;

import com.appx.core.activity.StreamingActivity;

/** The stars of the rate-teacher dialog (StreamingClickListener variant 5): keep the rating that submit sends. */
public final class TeacherRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final StreamingActivity activity;
    /** Which rating it is; 1, the teacher's, is the only one. */
    public final int variant;

    public TeacherRatingListener(StreamingActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.teacherRating = (int) rating;
    }
}
