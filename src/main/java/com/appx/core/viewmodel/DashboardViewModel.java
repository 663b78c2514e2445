package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.Gson;

import java.util.function.Consumer;

import app.listener.PaymentActionListener;
import app.util.AppUtils;

/** The app configuration, free purchases and leads. */
public class DashboardViewModel extends CustomViewModel {
    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    /** The configuration last fetched (kept in the app preferences as CONFIGURATION), or null. */
    public ConfigurationModel getConfigurationModel() {
        return AppUtils.getConfiguration();
    }

    /** Fetches the configuration and keeps it; done gets it (null when it could not be fetched). */
    public void fetchConfiguration(Consumer<ConfigurationModel> done) {
        enqueue(api().getConfigurationSettings(), answer -> {
            ConfigurationModel config = answer == null ? null : answer.getData();
            if (config != null) {
                AppUtils.getAppPreferences(getApplication()).edit()
                        .putString("CONFIGURATION", new Gson().toJson(config)).apply();
            }
            done.accept(config);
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
