package com.appx.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CustomOrderModel;

import app.click.CheckoutHost;
import app.listener.PaymentActionListener;
import app.util.AppUtils;

/** Payments of the course and test-series screens: coupons, the price sent to the gateway, the wallet gateway. */
public class PaymentViewModel extends CustomViewModel {
    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    /** The price to pay: the price less the coupon this view model last found valid (flat, else capped percent). */
    public String getTransactionPrice(String price) {
        double value = Double.parseDouble(price);
        if (discountModel != null) {
            double flat = parse(discountModel.getFlatPrice());
            double off = flat > 0 ? flat : Math.round(parse(discountModel.getPercentOff()) / 100 * value);
            double cap = parse(discountModel.getMaxDiscount());
            value = Math.max(0, value - (cap > 0 ? Math.min(off, cap) : off));
        }
        return String.valueOf(value);
    }

    private static double parse(String number) {
        return AppUtils.isNullOrEmpty(number) ? 0 : Double.parseDouble(number);
    }

    /** Pays for an item by wallet (the server makes the order, the wallet's checksum signs it). */
    public void generateChecksum(CheckoutHost host, PaymentActionListener listener, String price, int itemId, int itemType,
                                 int installment, int studyMaterialSelected, int bookSelected) {
        pay(host, listener, new CustomOrderModel(String.valueOf(itemId), itemType, "", price, studyMaterialSelected,
                bookSelected), true);
    }

    /** Pays for an item of a payment dialog by card/UPI. */
    public void callPaymentApi(PaymentActionListener listener, com.appx.core.model.DialogPaymentModel details, int installment,
                               int studyMaterialSelected, int bookSelected) {
        pay(activityOf(listener), listener, new CustomOrderModel(details.getItemId(), details.getItemType().getKey(),
                details.getTitle(), details.getPrice(), studyMaterialSelected, bookSelected), false);
    }

    /** Pays for an item of that id (a combo) at that price by card/UPI. */
    public void callPaymentApi(PaymentActionListener listener, int itemId, String price, Activity activity, int installment,
                               int studyMaterialSelected, int bookSelected) {
        pay(activity, listener, new CustomOrderModel(String.valueOf(itemId), 0, "", price, studyMaterialSelected, bookSelected), false);
    }
}
