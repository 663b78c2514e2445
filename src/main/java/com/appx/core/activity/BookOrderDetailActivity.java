/*
 * Hosts the book order form in a fragment. The form shows the book from the course in the intent,
 * checks the address fields, asks the server whether the pincode is served, and only then builds a
 * payment model and opens the payment sheet. Running as a CheckoutFragment gives it the progress
 * dialog, coupon handling and payment view model; a coupon result arrives in onDiscountApplied and
 * is applied to the sheet held in paymentsBinding.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.sscmaker.ssc.R;

import app.api.ApiClient;
import app.cache.CheckoutFragment;
import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.purchase.PaymentSheetLauncher;
import app.purchase.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Orders a course's book (extra {@code courseModel}): shows the book, takes the delivery address, checks that the
 * pincode is served, then opens the payment sheet for the course with the book.
 */
public class BookOrderDetailActivity extends CheckoutHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second form; commitNow makes it present before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new OrderFragment()).commitNow();
        }
    }

    /** The order form; a CheckoutFragment so the payment sheet's coupon and payment work as on the other screens. */
    public static class OrderFragment extends CheckoutFragment implements CourseSelectionListener {
        public CourseModel course;
        /**
         * Kept so a later coupon result updates the same sheet; replaced each time the sheet
         * opens.
         */
        public PaymentsBinding paymentsBinding;
        private PlayBillingHelper playBillingHelper;
        /**
         * The inflated form, kept because field, proceed and the network callbacks look views up
         * in it.
         */
        private View view;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            return view = inflater.inflate(R.layout.activity_book_order_detail, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View v, @Nullable Bundle state) {
            super.onViewCreated(v, state);
            course = (CourseModel) requireActivity().getIntent().getSerializableExtra("courseModel");
            // The host activity must be a CheckoutHost, as BookOrderDetailActivity is.
            playBillingHelper = new PlayBillingHelper((CheckoutHost) requireActivity(), this);
            ((TextView) v.findViewById(R.id.book_title)).setText(course.getBookModel().getTitle());
            ((TextView) v.findViewById(R.id.book_price)).setText("₹ " + course.getBookModel().getPrice());
            ((TextView) v.findViewById(R.id.book_course)).setText(course.getCourseName());
            // The placeholder shows while loading and also stays when loading fails.
            Glide.with(this).load(course.getBookModel().getImage()).placeholder(R.drawable.sample_image_placeholder)
                    .error(R.drawable.sample_image_placeholder).into((ImageView) v.findViewById(R.id.book_image));
            v.findViewById(R.id.book_proceed).setOnClickListener(b -> proceed());
        }

        /**
         * Trimmed text of a form field, so a field of only spaces counts as empty.
         */
        private String field(int id) {
            return ((EditText) view.findViewById(id)).getText().toString().trim();
        }

        private void proceed() {
            TextView message = view.findViewById(R.id.book_message);
            // Phone, address, city and state are each required; the first empty one stops the
            // check with a single message.
            for (int id : new int[]{R.id.book_phone, R.id.book_address, R.id.book_city, R.id.book_state}) {
                if (field(id).isEmpty()) {
                    message.setText(R.string.book_address_incomplete);
                    return;
                }
            }
            // The pincode must be exactly six digits: "110001" passes, while "11001" or "1100 01"
            // fails, since trim removes only outer spaces.
            if (!field(R.id.book_pincode).matches("\\d{6}")) {
                message.setText(R.string.book_pincode_invalid);
                return;
            }
            // The progress dialog is dismissed on each path of the callback below.
            showProgressDialog();
            ApiClient.getApiService(requireContext()).getPincodeStatus(field(R.id.book_pincode)).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    // Posting to the view keeps the dialog and message updates on the main thread.
                    view.post(() -> {
                        dismissProgressDialog();
                        // Only a parsed body with status 200 counts as served; an HTTP error,
                        // empty body or any other status shows the not-served message.
                        if (response.body() != null && response.body().getStatus() == 200) {
                            message.setText("");
                            openPaymentSheet();
                        } else {
                            message.setText(R.string.book_pincode_not_served);
                        }
                    });
                }

                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    view.post(() -> {
                        dismissProgressDialog();
                        // A network failure is shown the same way as an unserved pincode.
                        message.setText(R.string.book_pincode_not_served);
                    });
                }
            });
        }

        /** The course with its book, as the course's own screens would pay for it. */
        private void openPaymentSheet() {
            // A folder-wise flag of the string "1" buys it as a folder course; any other value,
            // null included, as a plain course.
            PurchaseType type = "1".equals(course.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
            // In the argument order CourseActivity.pay uses, 0 and 1 are the study-material and
            // book selections, so the book is included; there are no upsells and the teacher id is
            // empty.
            DialogPaymentModel model = new DialogPaymentModel(course.getId(), type, course.getCourseName(),
                    course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(), course.getMrp(),
                    course.getPriceKicker(), 0, 1, course.getTest_series_id(), null, "");
            paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentSheetLauncher(requireContext(), playBillingHelper).showPaymentSheet(paymentsBinding, model,
                    customPaymentViewModel, this, this, null);
        }

        @Override
        public void onDiscountApplied(DiscountModel discountModel) {
            // Any progress dialog still open is closed before the coupon is applied to the current
            // sheet.
            dismissProgressDialog();
            applyDiscountCoupon(paymentsBinding, discountModel);
        }
    }
}
