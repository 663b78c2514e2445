package app.cache;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

/** Course page buttons that act on its course: kind 0 enrols in the free course, kind 1 pays with the chosen upsells. */
public final class CourseClick implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final CourseModel course;
    private final int kind;

    public CourseClick(CourseDetailFragment fragment, CourseModel course, int kind) {
        this.fragment = fragment;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.claimFreeCourse(course.getId(), course.getCourseName());
            return;
        }
        if (fragment.getUpSellDialog().isShowing()) {
            fragment.getUpSellDialog().dismiss();
        }
        fragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.getUpSellSelectedItems())).apply();
        fragment.openPaymentSheet();
    }
}
