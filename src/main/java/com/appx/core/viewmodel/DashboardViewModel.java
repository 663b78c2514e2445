package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.Gson;

import app.listener.PaymentActionListener;
import app.util.AppUtils;

/** The app configuration, free purchases and leads. */
public class DashboardViewModel extends CustomViewModel {
    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    /** The configuration last fetched (kept in the app preferences as CONFIGURATION), or null. */
    public ConfigurationModel getConfigurationModel() {
        return new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString("CONFIGURATION", null),
                ConfigurationModel.class);
    }

    public void fetchConfiguration() {
        enqueue(api().getConfigurationSettings(), answer -> {
            if (answer != null && answer.getData() != null) {
                AppUtils.getAppPreferences(getApplication()).edit()
                        .putString("CONFIGURATION", new Gson().toJson(answer.getData())).apply();
            }
        });
    }

    /** Claims a free course. */
    public void addFreePurchase(PaymentActionListener listener, String courseId, String courseName) {
        addFreePurchase(listener, PurchaseType.Course.getKey(), courseId, courseName, "");
    }

    /** Claims an item that is free, or that the coupon makes free; the server checks which. */
    public void addFreePurchase(PaymentActionListener listener, int itemType, String itemId, String itemName,
                                String couponCode) {
        listener.showProgressDialog();
        enqueue(api().getFreePurchase(String.valueOf(itemType), itemId, couponCode), answer -> {
            listener.dismissProgressDialog();
            if (answer != null && answer.getStatus() == 200) {
                listener.showTransactionSuccess();
            } else {
                listener.showMessage(answer == null ? "Could not reach the server" : itemName + ": " + answer.getMessage());
            }
        });
    }

    /** Records a lead: the user's interest in an item (remarks say what kind, e.g. "Free Attempt"). */
    public void insertLeads(String remarks, int itemType, int itemId) {
        enqueue(api().insertLeadsData(userId(), itemId, itemType, remarks), answer -> { });
    }
}
