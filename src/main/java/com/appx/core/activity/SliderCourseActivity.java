/*
 * Shows one course, fetched by the intent's id extra, with its test series in a
 * CourseTestSeriesAdapter list and two purchase buttons. The course arrives asynchronously through
 * FolderNewCourseDetailActivity.fetchCourse and is kept in course. Buy opens an order sheet whose
 * skip pays for the course alone through CourseActivity.pay. The add-ons button opens
 * CourseActivity's up-sell dialog, which fills upSellSelectedItems, and buyCourse pays with those
 * items. Discounts reach the payments binding inherited from CheckoutHost.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import adapter.CourseTestSeriesAdapter;
import app.adapter.UpSellAdapter;
import app.click.CheckoutHost;
import app.click.ClickDispatcher;
import app.listener.CourseSelectionListener;
import app.ui.binding.OrderSheetBinding;
import app.util.SessionHelper;

/**
 * A course by its id (extra id, from the promo popup) with its test series; Buy shows the order sheet, whose buy
 * takes the course with its study material to the payment sheet and whose skip takes it alone.
 */
public class SliderCourseActivity extends CheckoutHost implements CourseSelectionListener, CourseTestSeriesAdapter.Listener,
        UpSellAdapter.UpSellSelectionListener {
    /** 1: the study material is ordered with the course. */
    public int purchaseMode;
    /**
     * Null until the fetch callback runs; showOrderSheet and the add-ons button check it and do
     * nothing before then.
     */
    private CourseModel course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        // Copies the reference held in the inherited sharedpreferences field into this class's own
        // sharedPreferences field.
        sharedPreferences = sharedpreferences;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        Button buy = new Button(this);
        buy.setId(R.id.buy_button);
        buy.setText(R.string.buy_now);
        buy.setOnClickListener(v -> showOrderSheet());
        CourseTestSeriesAdapter adapter = new CourseTestSeriesAdapter(this);
        layout.addView(text);
        layout.addView(buy);
        Button addOns = new Button(this);
        addOns.setId(R.id.add_ons_button);
        addOns.setText(R.string.buy_with_add_ons);
        addOns.setOnClickListener(v -> {
            // The dialog is kept in upSellDialog and is given upSellSelectedItems, so the picks
            // made there are what buyCourse later sends.
            if (course != null) upSellDialog = CourseActivity.upSellDialog(this, course, upSellSelectedItems, new SharedClickListener(this, course, 8));
        });
        layout.addView(addOns);
        layout.addView(adapter.newList(this));
        setContentView(layout);
        FolderNewCourseDetailActivity.fetchCourse(this, id, model -> {
            course = model;
            // Besides showing the name and rupee price, this callback makes the course available
            // to the purchase buttons.
            text.setText(model.getCourseName() + "\n\u20b9 " + model.getPrice());
        });
        // The series list is requested with the signed-in user's id from SessionHelper and the
        // course id; a null answer hands null items to the adapter.
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCourseTestSeriesList(0,
                new SessionHelper(this).getUserId(), id, "0"), answer -> adapter.setItems(answer == null ? null : answer.getData()));
    }

    private void showOrderSheet() {
        if (course == null) return;
        OrderSheetBinding binding = OrderSheetBinding.inflate(getLayoutInflater());
        binding.titleText.setText(course.getCourseName());
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(binding.root);
        // The sheet's buy button goes to ClickDispatcher with variant 7, which receives the sheet
        // itself.
        binding.buyButton.setOnClickListener(new ClickDispatcher(this, sheet, 7));
        binding.skipButton.setOnClickListener(v -> {
            sheet.dismiss();
            // Skip resets purchaseMode to 0 and passes that 0 as the study-material choice, with
            // no book and no teacher.
            startPurchase(purchaseMode = 0, 0, null);
        });
        sheet.show();
    }

    public void startPurchase(int studyMaterialSelected, int bookSelected, String teacherId) {
        // Passes a fresh empty map, so up-sell picks are left out; buyCourse differs only in
        // passing upSellSelectedItems.
        CourseActivity.pay(this, course, new ArrayMap<>(), studyMaterialSelected, bookSelected, teacherId);
    }

    @Override
    public void onTestSeriesClick(CourseTestSeriesDataModel series) {
        // Opens the tapped series by its id, with is_notification set to false.
        startActivity(new Intent(this, SliderTestSeriesActivity.class).putExtra("id", series.getId())
                .putExtra("is_notification", false));
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        // Hands the coupon to paymentsBinding, which comes from CheckoutHost.
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    public void buyCourse(int studyMaterialSelected, int bookSelected, String teacherId) {
        CourseActivity.pay(this, course, upSellSelectedItems, studyMaterialSelected, bookSelected, teacherId);
    }

    @Override
    public void onUpSellToggled(CourseUpSellModel upSellModel, Boolean isSelected, CourseModel course) {
    }
}
