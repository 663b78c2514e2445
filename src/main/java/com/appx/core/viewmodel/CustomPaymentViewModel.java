package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.google.gson.Gson;

import app.listener.CourseSelectionListener;
import app.listener.PaymentActionListener;
import app.util.AppUtils;

/** The payment sheet's order: its coupon and its payment through a gateway. */
public class CustomPaymentViewModel extends CustomViewModel {
    private CustomOrderModel currentOrderModel;
    private PaymentDetailsModel paymentDetailsModel;

    public CustomPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        currentOrderModel = order;
    }

    public CustomOrderModel getCurrentOrderModel() {
        return currentOrderModel;
    }

    public void setPaymentDetailsModel(PaymentDetailsModel details) {
        paymentDetailsModel = details;
    }

    /** The featured offer the user picked on the course page (SELECTED_DISCOUNT_MODEL), or null. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString("SELECTED_DISCOUNT_MODEL", null),
                FeaturedDiscountDataModel.class);
    }

    public void applyDiscount(CourseSelectionListener listener, DiscountRequestModel request) {
        discount(listener, request);
    }

    /** Pays for the order through the card/UPI gateway. */
    public void initiatePayment(PaymentActionListener listener, CustomOrderModel order) {
        pay(activityOf(listener), listener, order, false);
    }

    /** Pays for the order through the wallet (Paytm). */
    public void initiateWalletPayment(PaymentActionListener listener, CustomOrderModel order) {
        pay(activityOf(listener), listener, order, true);
    }
}
