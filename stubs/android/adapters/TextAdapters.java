// Stand-in for data binding's TextViewBindingAdapter.setText (databinding-adapters is not served).
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextAdapters {
    private TextAdapters() {
    }

    /** Sets the text unless the view already shows it. */
    public static void setText(TextView view, String text) {
        if (!TextUtils.equals(text, view.getText())) view.setText(text);
    }
}
