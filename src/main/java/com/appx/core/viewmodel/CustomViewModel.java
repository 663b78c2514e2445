package com.appx.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DiscountResponseModel;

import java.util.function.Consumer;

import app.api.ApiClient;
import app.api.ApiService;
import app.listener.CourseSelectionListener;
import app.util.AppUtils;
import app.util.SessionHelper;
import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Base of the checkout's view models: the server, the user, answers handed back on the main thread, coupons. */
public class CustomViewModel extends AndroidViewModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The coupon that was last found valid (resetDiscountModel forgets it). */
    protected DiscountModel discountModel;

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
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                MAIN.post(() -> done.accept(response.isSuccessful() ? response.body() : null));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                AppLogger.log(t);
                MAIN.post(() -> done.accept(null));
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

    public void resetDiscountModel() {
        discountModel = null;
    }

    public String getCouponCode() {
        return discountModel == null ? "" : discountModel.getCouponCode();
    }
}
