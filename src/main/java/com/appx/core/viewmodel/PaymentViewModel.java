package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** Payments of the course and test-series screens: coupons, the price sent to the gateway, the wallet gateway. */
public class PaymentViewModel extends CustomViewModel {
    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }
}
