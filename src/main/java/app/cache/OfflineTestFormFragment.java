/*
 * Collects name, phone and address for the test series selected in TestSeriesViewModel and submits
 * them. onCreateView inflates the layout and onViewCreated wires the submit button. The button
 * trims the fields and, if any is empty, shows a short toast and stops. Otherwise it calls
 * postOfflineTest with the parent fragment as payment callback and a toast for messages.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.sscmaker.ssc.R;

import app.util.AppUtils;
import listener.PaymentCallback;

/**
 * The offline test form of a series (shown in the series page's container): name, phone and address go to the server,
 * then the page (its parent, a PaymentCallback) goes on to payment.
 */
public class OfflineTestFormFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_test_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        EditText name = view.findViewById(R.id.offline_name);
        EditText phone = view.findViewById(R.id.offline_phone);
        EditText address = view.findViewById(R.id.offline_address);
        view.findViewById(R.id.offline_submit).setOnClickListener(v -> {
            // The series id is read when the button is tapped, so a null selected series at that
            // moment throws here.
            OfflineTestFormModel model = new OfflineTestFormModel(viewModel.getSelectedTestSeries().getId(),
                    name.getText().toString().trim(), phone.getText().toString().trim(),
                    address.getText().toString().trim());
            // The model is built from trimmed text, so fields holding only spaces count as empty.
            if (AppUtils.isNullOrEmpty(model.getName()) || AppUtils.isNullOrEmpty(model.getPhone())
                    || AppUtils.isNullOrEmpty(model.getAddress())) {
                Toast.makeText(requireContext(), R.string.offline_form_incomplete, Toast.LENGTH_SHORT).show();
                return;
            }
            // requireParentFragment throws if there is no parent, and the cast throws unless the
            // parent implements PaymentCallback.
            viewModel.postOfflineTest(model, (PaymentCallback) requireParentFragment(),
                    message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show());
        });
    }
}
