/*
 * Builds the purchase page for the course held by FolderCourseViewModel. It fills a
 * DialogPaymentModel from the course, titles the page and makes two one-button dialogs up front.
 * The info, buy and price-details buttons show the info dialog, the confirm dialog and a
 * PaymentDialogFragment with the price text. The buttons inside the two dialogs go to
 * DialogClickListener2 with kinds 0 and 1.
 */
package app.cache;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.sscmaker.ssc.R;

import app.listener.PaymentActionListener;

/**
 * Buying the selected course (CoursePaymentActivity): what the purchase gives (infoDialog), its price details
 * (PaymentDialogFragment) and, once confirmed (confirmDialog), the card/UPI payment through PaymentViewModel.
 */
public class BottomDialogFragment extends Fragment {
    /**
     * These public fields are filled in onViewCreated and stay null until it runs.
     */
    public Dialog infoDialog;
    public Dialog confirmDialog;
    public PaymentViewModel paymentViewModel;
    public PaymentActionListener paymentListener;
    public DialogPaymentModel paymentDetails;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(R.layout.fragment_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // This cast throws ClassCastException when the host activity does not implement
        // PaymentActionListener.
        paymentListener = (PaymentActionListener) requireActivity();
        // The view model is scoped to this fragment, so the course must already be selected in
        // that scope; if getSelectedCourse returns null, the next line throws.
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        // The payment details are fixed when the view is made, so a later change to the course's
        // price is reflected only when the view is rebuilt.
        paymentDetails = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(),
                course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(), course.getMrp(),
                course.getPriceKicker(), 0, 0, course.getTest_series_id(), null, "");
        // The price text is the rupee string resource followed by the raw price, so a price of 499
        // gives that symbol then "499"; it feeds both the confirm text and the price details.
        String price = getString(R.string.rs) + course.getPrice();
        ((TextView) view.findViewById(R.id.item_title)).setText(course.getCourseName());
        // Both dialogs are built now and only shown on a tap, so repeated taps show the same
        // dialog object again.
        infoDialog = messageDialog(requireContext(), getString(R.string.payment_info_text, course.getCourseName()),
                R.string.close, new DialogClickListener2(this, 0));
        confirmDialog = messageDialog(requireContext(), getString(R.string.confirm_payment_text, price,
                course.getCourseName()), R.string.confirm, new DialogClickListener2(this, 1));
        view.findViewById(R.id.info_button).setOnClickListener(v -> infoDialog.show());
        view.findViewById(R.id.buy_button).setOnClickListener(v -> confirmDialog.show());
        view.findViewById(R.id.price_details_button).setOnClickListener(v -> PaymentDialogFragment.newInstance(
                getString(R.string.price_details_text, price, course.getPriceWithoutGst(), course.getMrp()))
                .show(getParentFragmentManager()));
    }

    /** A dialog of one message and one button (R.layout.dialog_message). */
    static Dialog messageDialog(Context context, CharSequence message, int action, View.OnClickListener onAction) {
        // The dialog is built but not shown. It is static and package-visible so other classes
        // here can reuse it. The action argument is a string resource id passed to setText.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_message);
        ((TextView) dialog.findViewById(R.id.message_text)).setText(message);
        Button button = dialog.findViewById(R.id.action_button);
        button.setText(action);
        button.setOnClickListener(onAction);
        return dialog;
    }
}
