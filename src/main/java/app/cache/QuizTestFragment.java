package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.payment.PaymentBindingClickListener;
import app.purchase.PaymentClickHandler;
import app.purchase.PaymentHost;
import app.purchase.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

/**
 * A quiz series (argument "quiz_series", its JSON; TestSeriesListFragment opens it): its title and Buy Now. Buying
 * opens the payment sheet of the series, whose coupon and pay-later (instalment) rows PaymentClickHandler serves.
 */
public class QuizTestFragment extends CheckoutFragment implements CourseSelectionListener {
    public QuizTestSeriesDataModel testSeriesModel;
    private PaymentsBinding paymentsBinding;

    public static QuizTestFragment of(QuizTestSeriesDataModel series) {
        QuizTestFragment fragment = new QuizTestFragment();
        Bundle arguments = new Bundle();
        arguments.putString("quiz_series", new Gson().toJson(series));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testSeriesModel = new Gson().fromJson(requireArguments().getString("quiz_series"), QuizTestSeriesDataModel.class);
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(testSeriesModel.getTitle());
        Button buy = new Button(requireContext());
        buy.setText(R.string.buy_now);
        buy.setOnClickListener(v -> buy());
        page.addView(title);
        page.addView(buy);
        return page;
    }

    /** The series' payment sheet: its price, a coupon, and pay later in instalments (BharatX). */
    private void buy() {
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel("", "", ""), testSeriesModel.getTitle(),
                Double.parseDouble(testSeriesModel.getPrice()));
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(paymentsBinding.root);
        for (Object row : new Object[]{paymentsBinding.razorPayLayout, paymentsBinding.paytmLayout, paymentsBinding.playBillingLayout})
            ((View) row).setVisibility(View.GONE);
        paymentsBinding.bharatXLayout.setVisibility(AppUtils.isBharatXEnabled() ? View.VISIBLE : View.GONE);
        PaymentHost paymentHost = new PaymentHost(requireContext(), new PlayBillingHelper((CheckoutHost) requireActivity(), this),
                sessionHelper);
        paymentsBinding.couponLayout.setOnClickListener(new PaymentBindingClickListener(paymentsBinding, 20));
        ((View) paymentsBinding.applyCouponButton).setOnClickListener(
                new PaymentClickHandler(paymentsBinding, paymentHost, paymentViewModel, this, testSeriesModel));
        paymentsBinding.bharatXLayout.setOnClickListener(
                new PaymentClickHandler(sheet, bharatXViewModel, this, testSeriesModel, paymentsBinding));
        sheet.show();
    }

    @Override
    public void onDiscountApplied(DiscountModel model) {
        applyDiscountCoupon(paymentsBinding, model);
    }
}
