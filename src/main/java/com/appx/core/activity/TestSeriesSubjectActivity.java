/*
 * Lists every test series fetched through TestSeriesViewModel, each row showing its title and
 * offer price. A tap on a row hands that series to ClickDispatcher with kind 12. The payment view
 * model and the billing helper are kept in public fields. A discount applied to the payment goes
 * to CheckoutHost's applyDiscountCoupon with its payments binding.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import adapter.ItemAdapter;
import app.click.CheckoutHost;
import app.click.ClickDispatcher;
import app.listener.CourseSelectionListener;
import app.purchase.PlayBillingHelper;

/** The test series with their prices (drawer entry test_series_subjects); a tap buys one: the offline form or the payment. */
public class TestSeriesSubjectActivity extends CheckoutHost implements CourseSelectionListener {
    public TestSeriesViewModel testSeriesViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public PlayBillingHelper playBillingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // The activity is passed as both arguments.
        playBillingHelper = new PlayBillingHelper(this, this);
        ItemAdapter<TestSeriesModel> adapter = new ItemAdapter<TestSeriesModel>() {
            @Override
            protected String text(TestSeriesModel series) {
                // A series titled "SSC CGL" with offer price 499 shows "SSC CGL  ₹ 499", with two
                // spaces before the rupee sign.
                return series.getTitle() + "  \u20b9 " + series.getOfferPrice();
            }

            @Override
            protected View.OnClickListener click(TestSeriesModel series) {
                return new ClickDispatcher(TestSeriesSubjectActivity.this, series, 12);
            }
        };
        setContentView(adapter.newList(this));
        // setItems is the callback, so the list fills when the series arrive.
        testSeriesViewModel.fetchAllTestSeries(adapter::setItems);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        // paymentsBinding comes from CheckoutHost.
        applyDiscountCoupon(paymentsBinding, discountModel);
    }
}
