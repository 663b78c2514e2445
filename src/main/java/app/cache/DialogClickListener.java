/*
 * One click-listener class serves four dialogs: kind picks the case, and the four Object fields
 * hold that case's captured values, which are cast back in onClick. Kind 0 compares a typed
 * password with a test's password before starting the test. Kinds 1 and 2 submit a quiz report or
 * a question report, but only once an issue has been picked, which is signalled through the first
 * element of a shared Boolean array. Any other kind closes a payment bottom sheet and starts the
 * payment. Successful paths dismiss their dialog, while failed checks leave it open and show a
 * toast.
 */
package app.cache;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.SheetBinding;
import app.listener.PaymentActionListener;
import listener.TestTitleView;
import app.util.AppUtils;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick, and the types expected in first to fourth depend on it. A kind
     * that does not match the stored objects fails with a ClassCastException at the first cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored in the same order as the fields, first to fourth.
     */
    public DialogClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * This constructor puts the dialog in third and the text field in fourth, which are the slots
     * cases 1 and 2 read them from. Its argument order therefore differs from the field order.
     */
    public DialogClickListener(CheckoutFragment appFragment, Boolean[] flags, EditText text, Dialog dialog, int i) {
        this.kind = i;
        this.first = appFragment;
        this.second = flags;
        this.fourth = text;
        this.third = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SheetBinding sheetBinding = (SheetBinding) this.first;
                TestTitleModel testTitleModel = (TestTitleModel) this.second;
                Dialog dialog = (Dialog) this.third;
                TestTitleView testTitleFragment = (TestTitleView) this.fourth;
                Intrinsics.checkNotNullParameter(sheetBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                // The password is read from the binding's content view, which is cast to EditText,
                // so that view has to be an EditText.
                String password = ((EditText) sheetBinding.contentView).getText().toString();
                // Only start the test when the entered password matches
                if (AppUtils.isNullOrEmpty(password)) {
                    Toast.makeText(dialog.getContext(), "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Intrinsics.areEqual(testTitleModel.getPassword(), password)) {
                    dialog.dismiss();
                    testTitleFragment.attemptTest(testTitleModel);
                    return;
                } else {
                    Toast.makeText(dialog.getContext(), "Invalid password", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                QuizReportFragment quizReportFragment = (QuizReportFragment) this.first;
                Boolean[] boolArr = (Boolean[]) this.second;
                EditText editText = (EditText) this.fourth;
                Dialog dialog2 = (Dialog) this.third;
                Objects.requireNonNull(quizReportFragment);
                // The first element of the shared array works as the issue-selected flag. Because
                // it is an array, other code can flip it after this listener captured it, and this
                // check reads its value at click time.
                if (boolArr[0].booleanValue()) {
                    // The question position sent in the report is one-based: a
                    // currentQuestionIndex of 0 is reported as 1.
                    quizReportFragment.viewModel.reportQuiz(quizReportFragment.currentQuestionIndex + 1, quizReportFragment.quizId, quizReportFragment.selectedIssue, editText.getText().toString());
                    Toast.makeText(quizReportFragment.getContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                    // The dialog closes only after a report is sent. A missing issue keeps it open
                    // so the user can pick one.
                    dialog2.dismiss();
                    return;
                }
                Toast.makeText(quizReportFragment.getContext(), "Select an issue", Toast.LENGTH_LONG).show();
                return;
            case 2:
                QuestionReportFragment questionReportFragment = (QuestionReportFragment) this.first;
                Boolean[] boolArr2 = (Boolean[]) this.second;
                EditText editText2 = (EditText) this.fourth;
                Dialog dialog3 = (Dialog) this.third;
                Objects.requireNonNull(questionReportFragment);
                if (boolArr2[0].booleanValue()) {
                    // Unlike the quiz report, the question report is keyed by the question's id
                    // rather than by a position, together with the chosen issue and the typed
                    // text.
                    questionReportFragment.viewModel.reportQuestion(questionReportFragment.question.getId(), questionReportFragment.selectedIssue, editText2.getText().toString());
                    Toast.makeText(questionReportFragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                    dialog3.dismiss();
                    return;
                }
                Toast.makeText(questionReportFragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
                return;
            default:
                // The default case covers every kind other than 0, 1 and 2, and always expects a
                // bottom sheet, a payment view model, a listener and an order.
                AppCompatDialog paymentBottomSheet = (BottomSheetDialog) this.first;
                CustomPaymentViewModel customPaymentViewModel = (CustomPaymentViewModel) this.second;
                PaymentActionListener paymentActionListener = (PaymentActionListener) this.third;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.fourth;
                Intrinsics.checkNotNullParameter(paymentBottomSheet, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(customPaymentViewModel, "$customPaymentViewModel");
                Intrinsics.checkNotNullParameter(paymentActionListener, "$customPaymentListener");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // The sheet is dismissed before initiatePayment, so the payment flow starts with
                // the sheet already closed.
                paymentBottomSheet.dismiss();
                customPaymentViewModel.initiatePayment(paymentActionListener, customOrderModel);
                return;
        }
    }
}
