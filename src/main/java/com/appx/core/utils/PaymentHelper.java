/*
 * Builds the payment-in-progress dialog once, in the constructor. Each showDialog call then posts
 * the work of showing it to the main thread.
 */
package com.appx.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sscmaker.ssc.R;

import app.cache.FragmentTaskRunner;

/** A payment's progress dialog (CoursePaymentActivity): shown from any thread (FragmentTaskRunner kind 12). */
public class PaymentHelper {
    public final Dialog dialog;

    public PaymentHelper(Context context) {
        // Because it is not cancelable, neither the back key nor a tap outside can close it, so
        // the code has to dismiss it.
        dialog = new AlertDialog.Builder(context).setMessage(R.string.payment_in_progress).setCancelable(false).create();
    }

    public void showDialog() {
        // This uses a new main-looper Handler on each call. The task runs later on the UI thread,
        // not before showDialog returns.
        new Handler(Looper.getMainLooper()).post(new FragmentTaskRunner(this, 12));
    }
}
