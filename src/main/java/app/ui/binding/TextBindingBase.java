/*
 * Base for data bindings that keep a MaterialButton and a text value; ButtonProgressBinding
 * implements setText and reads text in executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TextBindingBase extends ViewDataBinding {
    public TextBindingBase(View view, MaterialButton button) {
        super(view);
        this.button = button;
    }

    public String text;
    public abstract void setText(String text);
    public final MaterialButton button;
}
