/*
 * Shows the course held in FolderCourseViewModel as rendered HTML, and finishes at once when none
 * is selected. For a course whose isPaid is "0", a Buy button opens the upsell sheet. buyCourse
 * then pays through CourseActivity.pay with the shared upSellItems map, and a discount is applied
 * to the inherited payments binding. describe is the method subclasses override to show other
 * text.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import app.adapter.UpSellAdapter;
import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;

import app.html.HtmlTextLoader;

/** A folder course's page: the course selected on the list (FolderCourseViewModel), its price and description. */
public class FolderCourseDetailActivity extends CheckoutHost implements UpSellAdapter.UpSellSelectionListener,
        CourseSelectionListener {
    protected CourseModel course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        // Returning right after finish skips the rendering below. Subclasses also test course for
        // null so that they stop too.
        if (course == null) {
            finish();
            return;
        }
        setTitle(course.getCourseName());
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        HtmlTextLoader.render(describe(), text);
        setContentView(text);
        if ("0".equals(course.getIsPaid())) addBuyButton();
    }

    /** HTML: the price, then the description when the course has one. */
    protected String describe() {
        // Example: a price of "499" with no description gives "₹ 499". When there is a
        // description, it follows after two line breaks.
        return "\u20b9 " + course.getPrice() + (course.getCourseDescription() == null ? "" : "<br><br>" + course.getCourseDescription());
    }

    // A course not bought: Buy shows its upsells, whose buy (ClickDispatcher 3) goes to the payment sheet.
    public BottomSheetDialog upSellDialog;
    public final ArrayMap<String, String> upSellItems = new ArrayMap<>();

    private void addBuyButton() {
        Button buy = new Button(this);
        buy.setId(R.id.buy_button);
        buy.setText(R.string.buy_now);
        buy.setOnClickListener(v -> upSellDialog = CourseActivity.upSellDialog(this, course, upSellItems, 3));
        // addContentView lays the button over the text at the bottom-end instead of replacing the
        // content view.
        addContentView(buy, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void buyCourse(CourseModel course, String teacherId) {
        // Study material and book are both passed as 0 from this screen.
        CourseActivity.pay(this, course, upSellItems, 0, 0, teacherId);
    }

    @Override
    public void onUpSellToggled(CourseUpSellModel upSellModel, Boolean isSelected, CourseModel course) {
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        applyDiscountCoupon(paymentsBinding, discountModel);
    }
}
