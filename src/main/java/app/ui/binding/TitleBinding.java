/*
 * Binds a title layout whose LinearLayout root holds a TextView with ID title, throwing at bind
 * time if that TextView is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sscmaker.ssc.R;

import androidx.viewbinding.ViewBindings;

public final class TitleBinding {
    public final int variant;

    public final LinearLayout rootLayout;

    public final LinearLayout innerLayout;

    public final TextView titleText;

    public TitleBinding(LinearLayout rootLayout, LinearLayout innerLayout, TextView titleText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.titleText = titleText;
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException; it is passed as both
     * rootLayout and innerLayout, and the variant is fixed at 0.
     */
    public static TitleBinding bind(View rootView) {
        LinearLayout rootLayout = (LinearLayout) rootView;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        return new TitleBinding(rootLayout, rootLayout, titleText, 0);
    }

    /**
     * Both branches return rootLayout, so the result does not depend on variant.
     */
    public final LinearLayout getRootLayout() {
        switch (variant) {
            case 0: return rootLayout;
            default: return rootLayout;
        }
    }
}
