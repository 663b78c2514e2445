package app.click;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.cache.CourseDetailFragment;
import app.cache.FolderCoursesFragment;
import app.util.AppUtils;

/**
 * The course screens' purchase buttons; kind picks the screen and button (8: FolderCoursesFragment's upsell "proceed";
 * 13: the course page's buy (course, page): its plans, or straight to its purchase options when it has none; 14: the
 * course page's study-material sheet buy (sheet, page): pay with the material).
 */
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
            case 13 -> {
                CourseModel course = (CourseModel) first;
                CourseDetailFragment fragment = (CourseDetailFragment) second;
                if (AppUtils.isListEmpty(course.getPricingPlans())) {
                    fragment.showPurchaseOptions("-1");
                } else {
                    fragment.showPricingPlans();
                }
            }
            case 14 -> {
                CourseDetailFragment fragment = (CourseDetailFragment) second;
                ((BottomSheetDialog) first).dismiss();
                fragment.setMaterialOrderFlag(1);
                fragment.openPaymentSheet();
            }
        }
    }
}
