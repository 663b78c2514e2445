package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.TextView;

/** The free-exam item's binding: the exam's name; a tap opens its free classes (SharedClickListener 28). */
public final class PaymentDialogFragment {
    private final TextView root;

    private PaymentDialogFragment(TextView root) {
        this.root = root;
    }

    public static PaymentDialogFragment inflate(LayoutInflater inflater) {
        return new PaymentDialogFragment((TextView) inflater.inflate(android.R.layout.simple_list_item_1, null, false));
    }

    public TextView getRoot() {
        return root;
    }
}
