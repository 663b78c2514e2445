/*
 * Lists counselling sessions fetched through CourseViewModel into a CounsellingAdapter, with this
 * activity as the adapter's listener. It holds the pieces a session's purchase needs in public
 * fields: a billing helper bound to this screen, the custom payment view model and the payment
 * sheet's binding.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import adapters.CounsellingAdapter;
import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.purchase.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;

/** The counselling sessions (drawer entry counselling); a session's buy opens its payment sheet. */
public class CounsellingActivity extends CheckoutHost implements CourseSelectionListener {
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playBillingHelper = new PlayBillingHelper(this, this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        CounsellingAdapter adapter = new CounsellingAdapter(this);
        setContentView(adapter.newList(this));
        // A failed fetch gives a null answer, and null items are then passed to the adapter.
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCounsellingList(),
                answer -> adapter.setItems(answer == null ? null : answer.getData()));
    }

    /**
     * Coupons have no effect on this screen because the callback is empty.
     */
    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
    }
}
