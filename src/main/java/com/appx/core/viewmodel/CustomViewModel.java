package com.appx.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;

import com.appx.core.model.RazorPayOrderModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.sscmaker.ssc.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.api.ApiClient;
import app.api.ApiService;
import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.listener.PaymentActionListener;
import app.purchase.FirebaseTopicManager;
import app.util.AppUtils;
import app.util.SessionHelper;
import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Base of the checkout's view models: the server, the user, answers handed back on the main thread, coupons. */
public class CustomViewModel extends AndroidViewModel {
    /** The coupon that was last found valid (resetDiscountModel forgets it). */
    protected DiscountModel discountModel;
    private CheckoutHost payingHost;

    public CustomViewModel(@NonNull Application application) {
        super(application);
    }

    protected ApiService api() {
        return ApiClient.getApiService(getApplication());
    }

    protected String userId() {
        return new SessionHelper(getApplication()).getUserId();
    }

    /** Runs the call; its body (null on a failure or an error status) goes to done on the main thread. */
    protected static <T> void enqueue(Call<T> call, Consumer<T> done) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> done.accept(response.isSuccessful() ? response.body() : null));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                AppLogger.log(t);
                main.post(() -> done.accept(null));
            }
        });
    }

    /** Checks a coupon for an item; the listener gets the discount, or null when the coupon is not valid. */
    public void discount(CourseSelectionListener listener, DiscountRequestModel request) {
        String user = AppUtils.isNullOrEmpty(request.getUserId()) ? userId() : request.getUserId();
        enqueue(api().getDiscountCoupon(request.getCouponCode(), user, request.getItemType(), request.getItemId(),
                null, null), answer -> {
            discountModel = answer == null || answer.getStatus() != 200 ? null : answer.getData();
            listener.onDiscountApplied(discountModel);
        });
    }

    /** Coupons can be applied unless the configuration turns them off (DISCOUNT_ENABLED "0"). */
    public boolean isDiscountEnabled() {
        return !"0".equals(AppUtils.getAppPreferences(getApplication()).getString("DISCOUNT_ENABLED", "1"));
    }

    public void resetDiscountModel() {
        discountModel = null;
    }

    public String getCouponCode() {
        return discountModel == null ? "" : discountModel.getCouponCode();
    }

    /**
     * Pays for an order: the server makes the order (its amount after the coupon and the referral credits), then the
     * card/UPI gateway or, for wallet, Paytm takes the payment; a paid answer is recorded as a purchase on the server.
     */
    protected void pay(Activity activity, PaymentActionListener listener, CustomOrderModel order, boolean wallet) {
        payingHost = (CheckoutHost) activity;
        listener.showProgressDialog();
        Map<String, String> upsells = order.getUpSellItems();
        enqueue(api().createOrder(userId(), Integer.parseInt(order.getItemId()), order.getItemType(), getCouponCode(),
                AppUtils.getAppPreferences(getApplication()).getString("CURRENT_REFERRAL_CREDITS", "0"),
                String.valueOf(order.isStudyMaterialSelected()), String.valueOf(order.isBookSelected()),
                upsells == null ? "" : String.join(",", upsells.keySet()),
                upsells == null ? "" : String.join(",", upsells.values()), null, planId(), AppUtils.getCurrencyCode(),
                order.getTeacherId()), made -> {
            listener.dismissProgressDialog();
            if (made == null || made.getStatus() != 200) {
                notPaid(listener, made == null ? "Could not reach the server" : made.getMessage());
            } else if (wallet) {
                payByWallet(activity, listener, order, made);
            } else {
                ((CheckoutHost) activity).paymentResultListener = new PaymentResultListener() {
                    @Override
                    public void onPaymentSuccess(String paymentId) {
                        recordPurchase(listener, order, made, paymentId);
                    }

                    @Override
                    public void onPaymentError(int code, String description) {
                        notPaid(listener, description);
                    }
                };
                try {
                    new Checkout().open(activity, new JSONObject().put("order_id", made.getOrderId())
                            .put("amount", made.getAmount()).put("currency", "INR")
                            .put("name", AppUtils.isNullOrEmpty(order.getItemName()) ? made.getTitle() : order.getItemName()));
                } catch (Exception e) {
                    notPaid(listener, e.getMessage());
                }
            }
        });
    }

    private void payByWallet(Activity activity, PaymentActionListener listener, CustomOrderModel order, RazorPayOrderModel made) {
        String amount = String.format(java.util.Locale.US, "%.2f", made.getAmount() / 100.0);
        String mid = getApplication().getString(R.string.paytm_merchant_id);
        String callback = ApiClient.getBaseUrl(getApplication()) + "paytm/callback";
        enqueue(api().generateCheckSum(mid, made.getOrderId(), userId(), "WAP", amount, "DEFAULT", callback, "Retail"), checksum -> {
            if (checksum == null) {
                notPaid(listener, "Could not reach the server");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("MID", mid);
            params.put("ORDER_ID", made.getOrderId());
            params.put("CUST_ID", userId());
            params.put("TXN_AMOUNT", amount);
            params.put("CALLBACK_URL", callback);
            params.put("CHECKSUMHASH", checksum.getChecksumHash());
            PaytmPGService service = PaytmPGService.getProductionService();
            service.initialize(new PaytmOrder(params));
            service.startPaymentTransaction(activity, (Bundle response) -> {
                if ("TXN_SUCCESS".equals(response.getString("STATUS"))) {
                    recordPurchase(listener, order, made, response.getString("TXNID"));
                } else {
                    notPaid(listener, response.getString("RESPMSG"));
                }
            });
        });
    }

    private void recordPurchase(PaymentActionListener listener, CustomOrderModel order, RazorPayOrderModel made, String paymentId) {
        enqueue(api().purchaseItem(Integer.valueOf(userId()), Integer.valueOf(order.getItemId()),
                made.getOrderId() + ":" + paymentId, order.getItemType(), String.valueOf(made.getAmount()),
                String.valueOf(order.isStudyMaterialSelected()), String.valueOf(order.isBookSelected()), planId()), done -> {
            if (done != null && done.getStatus() == 200) {
                // a paying user no longer gets the offers sent to those who have not bought
                new FirebaseTopicManager(getApplication()).unsubscribeNonPaidItem(
                        order.getItemType() == PurchaseType.TestSeries.getKey() ? "TEST_SERIES" : "COURSE");
                listener.showTransactionSuccess();
            } else {
                notPaid(listener, done == null ? "Could not reach the server" : done.getMessage());
            }
        });
    }

    /** The paying activity tells the user (whatever the screen does with messages); the screen hears of the cancel. */
    private void notPaid(PaymentActionListener listener, String message) {
        payingHost.showMessage(message);
        listener.onPaymentCancelled();
    }

    private String planId() {
        return AppUtils.getAppPreferences(getApplication()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
    }

    /** The activity a listener pays from: the listener itself or its fragment's activity. */
    protected static Activity activityOf(PaymentActionListener listener) {
        return listener instanceof Fragment ? ((Fragment) listener).requireActivity() : (Activity) listener;
    }

    /** Keeps a value in the app preferences as JSON. */
    protected void keep(String key, Object value) {
        AppUtils.getAppPreferences(getApplication()).edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** A list kept under key, empty when none is. */
    protected <T> List<T> kept(String key, TypeToken<List<T>> type) {
        List<T> value = new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString(key, null), type.getType());
        return value == null ? new ArrayList<>() : value;
    }

    /** Fetches from the server (call picks the endpoint); done gets the answer's body, null on a failure. */
    public <T> void fetch(java.util.function.Function<ApiService, Call<T>> call, Consumer<T> done) {
        enqueue(call.apply(api()), done);
    }
}
