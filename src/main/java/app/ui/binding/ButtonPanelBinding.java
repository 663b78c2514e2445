/*
 * Keeps direct references to one panel's four buttons, share image and two text views on top of a
 * data-binding object for the given root view. The class is abstract, so instances come from a
 * concrete subclass, and each reference is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final MaterialButton alertTitle;
    public final MaterialButton alertSubtext;
    public final MaterialButton startDown;
    public final MaterialButton download;
    public final ImageView imgShare;
    public final MaterialTextView title;
    public final MaterialTextView desc1;

    /**
     * The root goes to the base class. Every other argument is stored unchanged in the field of
     * the same name.
     */
    public ButtonPanelBinding(View root,
            MaterialButton alertTitle, MaterialButton alertSubtext,
            MaterialButton startDown, MaterialButton download,
            ImageView imgShare, MaterialTextView title,
            MaterialTextView desc1) {
        super(root);
        this.alertTitle = alertTitle;
        this.alertSubtext = alertSubtext;
        this.startDown = startDown;
        this.download = download;
        this.imgShare = imgShare;
        this.title = title;
        this.desc1 = desc1;
    }
}
