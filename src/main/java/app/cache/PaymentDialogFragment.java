/*
 * A fragment without a view that owns a dialog. show adds it to a FragmentManager, and onCreate
 * builds the message dialog with a Close button and shows it. Dismissing the dialog removes the
 * fragment again.
 */
package app.cache;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sscmaker.ssc.R;

/** Shows a payment's price details (argument "text") in its dialog until Close (DismissClickListener). */
public class PaymentDialogFragment extends Fragment {
    public Dialog dialog;

    public static PaymentDialogFragment newInstance(String text) {
        PaymentDialogFragment fragment = new PaymentDialogFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    public void show(FragmentManager manager) {
        // The fragment is added with no container or tag, and onCreateView is not overridden, so
        // it has no view; its only UI is the dialog.
        manager.beginTransaction().add(this, null).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = BottomDialogFragment.messageDialog(requireContext(), requireArguments().getString("text"), R.string.close,
                new DismissClickListener(this));
        // Removing the fragment on dismiss ties its lifetime to the dialog's.
        dialog.setOnDismissListener(d -> getParentFragmentManager().beginTransaction().remove(this).commit());
        dialog.show();
    }
}
