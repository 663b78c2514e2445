/*
 * Inflates the counselling row layout, whose root is itself the title TextView, and keeps that
 * view as the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sscmaker.ssc.R;

/** A counselling session's row (layout item_counselling): its title. */
public final class CounsellingItemBinding {
    private final TextView root;

    private CounsellingItemBinding(TextView root) {
        this.root = root;
    }

    public static CounsellingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply only layout params, and the view is
        // added to the parent below only when asked.
        TextView view = (TextView) inflater.inflate(R.layout.item_counselling, parent, false);
        if (attachToParent) parent.addView(view);
        return new CounsellingItemBinding(view);
    }

    public TextView getRoot() {
        return root;
    }
}
