/*
 * inflate builds the instructions dialog and requires its start button. If the button is absent,
 * it fails at once instead of leaving a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.sscmaker.ssc.R;

/** The test instructions dialog (R.layout.test_info_dialog_layout): its root and its start button. */
public final class TestInfoDialogBinding {
    public final LinearLayout rootView;
    public final Button button;

    private TestInfoDialogBinding(LinearLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    public static TestInfoDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.test_info_dialog_layout, null, false);
        // findChildViewById looks for the id among the root's descendants and returns null when
        // none matches.
        Button button = ViewBindings.findChildViewById(root, R.id.button);
        if (button == null) {
            // The message names the id's resource, for example "package:id/button", so a broken
            // layout shows which view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.button));
        }
        // The cast needs the layout's root to be a LinearLayout, or it throws a
        // ClassCastException.
        return new TestInfoDialogBinding((LinearLayout) root, button);
    }
}
