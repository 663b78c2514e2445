package app.click;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

import app.cache.FolderCoursesFragment;

/** The course screens' purchase buttons; kind picks the screen and button (8: FolderCoursesFragment's upsell "proceed"). */
public final class CourseActionListener implements View.OnClickListener {
    private final Object first;
    private final Object second;
    private final int kind;

    public CourseActionListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8 -> {
                FolderCoursesFragment fragment = (FolderCoursesFragment) first;
                CourseModel course = (CourseModel) second;
                // as the other upsell sheets: close, keep the ticked upsells, pay for the course with them
                if (fragment.getUpSellDialog().isShowing()) fragment.getUpSellDialog().dismiss();
                fragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.getSelectedUpSellPrices())).apply();
                fragment.startPayment(course);
            }
        }
    }
}
