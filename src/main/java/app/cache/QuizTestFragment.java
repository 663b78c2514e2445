/*
 * Shows one quiz series' title with a Buy Now button, lists its tests, and runs the purchase of
 * the series on a bottom sheet. onCreateView decodes the series from the "quiz_series" argument
 * that of() stores as JSON. When that argument is missing, it falls back to the view model's
 * selected test series, turned back into JSON, or to a bare id of "-1" when nothing is selected.
 * showTestTitles puts a list of test titles into the view that TitleList built. buy() keeps the
 * sheet's binding in a field so that onDiscountApplied can later write a coupon result into that
 * same sheet.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.click.SharedCallbacks;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import java.util.List;

import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.payment.PaymentBindingClickListener;
import app.purchase.PaymentClickHandler;
import app.purchase.PaymentHost;
import app.purchase.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

/**
 * A quiz series (argument "quiz_series", its JSON, as TestSeriesListFragment opens it; else the test series selected
 * last, "-1" when none): its title and Buy Now, and its tests (of one subject, argument selectedId, or all), which a
 * pull loads again (SharedCallbacks refresh, default kind: 3). Buying opens the payment sheet of the series, whose coupon and
 * pay-later (instalment) rows PaymentClickHandler serves.
 */
public class QuizTestFragment extends CheckoutFragment implements CourseSelectionListener {
    /**
     * The decoded series: its title fills the header and the payment sheet, its price is charged,
     * and the object itself is handed to both payment click handlers.
     */
    public QuizTestSeriesDataModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public String selectedId;
    /**
     * Set by buy() each time a sheet opens, so onDiscountApplied writes into whichever sheet was
     * opened last.
     */
    private PaymentsBinding paymentsBinding;

    /**
     * Stores the series as Gson JSON in the arguments so that it survives with the fragment;
     * onCreateView decodes it with the same library.
     */
    public static QuizTestFragment of(QuizTestSeriesDataModel series) {
        QuizTestFragment fragment = new QuizTestFragment();
        Bundle arguments = new Bundle();
        arguments.putString("quiz_series", new Gson().toJson(series));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesModel selected = testSeriesViewModel.getSelectedTestSeries();
        // The fallback is also JSON: the selected TestSeriesModel is serialized by Gson and read
        // as a QuizTestSeriesDataModel, so only fields whose names match carry over. With no
        // selection, the lenient literal {id:'-1'} gives a model whose id is "-1".
        testSeriesModel = new Gson().fromJson(args.getString("quiz_series", selected == null ? "{id:'-1'}" : new Gson().toJson(selected)),
                QuizTestSeriesDataModel.class);
        selectedId = args.getString("selectedId", "-1");
        // TitleList.inflate calls the refresh listener once before returning, so inflating also
        // starts the first load.
        View page = TitleList.inflate(inflater, R.layout.fragment_quiz_test, container, new SharedCallbacks(this, 3));
        ((TextView) page.findViewById(R.id.quiz_title)).setText(testSeriesModel.getTitle());
        page.findViewById(R.id.quiz_buy).setOnClickListener(v -> buy());
        return page;
    }

    public void showTestTitles(List<TestTitleModel> titles) {
        TitleList.show(getView(), titles, TestTitleModel::getTitle);
    }

    /** The series' payment sheet: its price, a coupon, and pay later in instalments (BharatX). */
    private void buy() {
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        // The price string goes through Double.parseDouble, so a missing price
        // (NullPointerException) or a non-numeric price (NumberFormatException) throws here,
        // before any sheet is shown.
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel("", "", ""), testSeriesModel.getTitle(),
                Double.parseDouble(testSeriesModel.getPrice()));
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(paymentsBinding.root);
        // Of the payment rows, this sheet keeps only the coupon and pay-later rows; the three
        // other payment rows are hidden.
        for (Object row : new Object[]{paymentsBinding.razorPayLayout, paymentsBinding.paytmLayout, paymentsBinding.playBillingLayout})
            ((View) row).setVisibility(View.GONE);
        // The pay-later row is visible only while AppUtils reports it enabled.
        paymentsBinding.bharatXLayout.setVisibility(AppUtils.isBharatXEnabled() ? View.VISIBLE : View.GONE);
        // The activity must be a CheckoutHost or this cast throws; the host also takes the
        // inherited sessionHelper and is passed only to the apply-coupon handler.
        PaymentHost paymentHost = new PaymentHost(requireContext(), new PlayBillingHelper((CheckoutHost) requireActivity(), this),
                sessionHelper);
        // A tap on the coupon row goes to PaymentBindingClickListener kind 20, while the apply
        // button goes to PaymentClickHandler with the inherited paymentViewModel.
        paymentsBinding.couponLayout.setOnClickListener(new PaymentBindingClickListener(paymentsBinding, 20));
        ((View) paymentsBinding.applyCouponButton).setOnClickListener(
                new PaymentClickHandler(paymentsBinding, paymentHost, paymentViewModel, this, testSeriesModel));
        // The pay-later handler gets the sheet itself, together with the inherited
        // bharatXViewModel, the series and the binding.
        paymentsBinding.bharatXLayout.setOnClickListener(
                new PaymentClickHandler(sheet, bharatXViewModel, this, testSeriesModel, paymentsBinding));
        sheet.show();
    }

    /**
     * Hands the returned discount to the inherited applyDiscountCoupon, together with the sheet
     * binding that buy() stored last.
     */
    @Override
    public void onDiscountApplied(DiscountModel model) {
        applyDiscountCoupon(paymentsBinding, model);
    }
}
