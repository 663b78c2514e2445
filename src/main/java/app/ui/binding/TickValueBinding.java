/*
 * Binds a row with a tick image and a value text, either from views the caller passes in or by
 * looking them up under a root view in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sscmaker.ssc.R;

import androidx.viewbinding.ViewBindings;

public final class TickValueBinding {
    public final int variant;

    public final LinearLayout root;
    public final ImageView tick;
    public final TextView value;

    public TickValueBinding(LinearLayout root, ImageView tick, TextView value, int n) {
        this.variant = n;
        this.root = root;
        this.tick = tick;
        this.value = value;
    }

    public static TickValueBinding bind(View view) {
        // n holds the id being looked up, so the exception names the first missing view: with tick
        // present and value missing, n is R.id.value.
        int n = R.id.tick;
        ImageView tick = (ImageView) ViewBindings.findChildViewById(view, R.id.tick);
        if (tick != null) {
            n = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.value);
            if (value != null) {
                // bind stamps variant 2, which getRoot handles through its default branch; every
                // branch returns root anyway.
                return new TickValueBinding((LinearLayout) view, tick, value, 2);
            }
        }
        String name = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final LinearLayout getRoot() {
        switch (variant) {
            default:
            case 0:
                return root;
            case 1:
                return root;
        }
    }
}
