/*
 * One click listener with two behaviours, selected by the constructor used and recorded in kind.
 * Kind 0 applies a coupon to a test series: an empty coupon field shows a coupon alert toast,
 * otherwise the code goes to the payment view model's discount call along with the listener. Kind
 * 1 closes the bottom sheet and starts an installment payment through the BharatX view model. That
 * call passes the installment amount, the test series id and whatever coupon text is present.
 */
package app.purchase;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import app.listener.CheckoutCallbacks;
import app.listener.CourseSelectionListener;
import app.listener.DynamicLinkListener;
import app.ui.binding.PaymentsBinding;

public final class PaymentClickHandler implements View.OnClickListener {

    /**
     * Holds either a PaymentHost or a BottomSheetDialog, and onClick casts it according to kind,
     * so the two must match.
     */
    public final Object owner;

    public final PaymentsBinding bindings;

    public final CustomViewModel viewModel;

    public final CheckoutCallbacks listener;

    public final QuizTestSeriesDataModel testSeriesModel;

    /**
     * Set to 0 by the coupon constructor and to 1 by the BharatX one; onClick treats every value
     * other than 0 as the BharatX path.
     */
    public final int kind;

    public PaymentClickHandler(PaymentsBinding paymentsBinding, PaymentHost playBillingHelper, PaymentViewModel paymentViewModel, CourseSelectionListener courseSelectionListener, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        kind = 0;
        this.bindings = paymentsBinding;
        this.owner = playBillingHelper;
        this.viewModel = paymentViewModel;
        this.listener = courseSelectionListener;
        this.testSeriesModel = quizTestSeriesDataModel;
    }

    public PaymentClickHandler(BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, DynamicLinkListener dynamicLinkListener, QuizTestSeriesDataModel quizTestSeriesDataModel, PaymentsBinding paymentsBinding) {
        kind = 1;
        this.owner = bottomSheetDialog;
        this.viewModel = bharatXViewModel;
        this.listener = dynamicLinkListener;
        this.testSeriesModel = quizTestSeriesDataModel;
        this.bindings = paymentsBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PaymentHost paymentHost = (PaymentHost) owner;
                PaymentViewModel paymentViewModel = (PaymentViewModel) viewModel;
                CourseSelectionListener courseSelectionListener = (CourseSelectionListener) listener;
                QuizTestSeriesDataModel testSeriesModel = this.testSeriesModel;
                if (((EditText) bindings.couponInput).getText().toString().length() == 0) {
                    Context context = paymentHost.context;
                    Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    // The item type argument is the fixed string "3", not a value taken from the
                    // model, and the second field is empty.
                    paymentViewModel.discount(courseSelectionListener, new DiscountRequestModel(((EditText) bindings.couponInput).getText().toString(), "", "3", testSeriesModel.getId()));
                    return;
                }
            default:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) owner;
                BharatXViewModel bharatXViewModel = (BharatXViewModel) viewModel;
                DynamicLinkListener bharatXPaymentListener = (DynamicLinkListener) listener;
                QuizTestSeriesDataModel testSeriesModel2 = this.testSeriesModel;
                PaymentsBinding paymentsBinding = bindings;
                // The sheet is dismissed before the payment call starts.
                bottomSheetDialog.dismiss();
                // parseLong and parseInt throw NumberFormatException on non-numeric text, so an
                // installment amount of "499.00" fails. Unlike kind 0, this path sends the coupon
                // even when it is empty.
                bharatXViewModel.initiatePayment(bharatXPaymentListener, Long.parseLong(testSeriesModel2.getInstallmentAmount()), 3, Integer.parseInt(testSeriesModel2.getId()), ((EditText) paymentsBinding.couponInput).getText().toString());
                return;
        }
    }
}
