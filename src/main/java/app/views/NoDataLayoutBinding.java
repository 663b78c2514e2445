/*
 * Wraps an inflated no-data view and looks up its text view once, so callers can set the message
 * without searching the layout again.
 */
package app.views;

import android.view.View;
import android.widget.TextView;

import com.sscmaker.ssc.R;

/** The "no data" include (R.layout.no_data_layout). */
public final class NoDataLayoutBinding {
    public final View root;
    public final TextView noDataText;

    private NoDataLayoutBinding(View root) {
        this.root = root;
        noDataText = root.findViewById(R.id.no_data_text);
    }

    public static NoDataLayoutBinding bind(View view) {
        return new NoDataLayoutBinding(view);
    }
}
