package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.listener.DynamicLinkListener;

/** Pay later: starts a pay-later transaction for an item and hands its page to the listener. */
public class BharatXViewModel extends CustomViewModel {
    public BharatXViewModel(@NonNull Application application) {
        super(application);
    }

    public void initiatePayment(DynamicLinkListener listener, long amount, int itemType, int itemId, String couponCode) {
        enqueue(api().createTransaction(amount, null, null, null, itemType, itemId, null, couponCode, "android"), answer -> {
            if (answer != null && answer.getStatus() == 200 && answer.getData() != null) {
                listener.openBharatXPayment(answer.getData());
            }
        });
    }
}
