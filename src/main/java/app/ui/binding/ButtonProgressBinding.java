/*
 * Binds a button layout whose label text comes from a data-binding variable. The public
 * constructor maps the layout's views into four slots, hands the button to TextBindingBase and
 * flags a first bind. setText records the value, marks it dirty and asks for a rebind;
 * executeBindings later copies the stored text into label when a dirty bit is set. dirtyFlags is
 * accessed under the instance lock in the methods here, so flags set on one thread are seen by the
 * next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sscmaker.ssc.R;

import adapters.TextAdapters;

public final class ButtonProgressBinding extends TextBindingBase {
    /**
     * Maps layout ids to slots in the array that mapBindings returns: the button lands in slot 2
     * and the progress bar in slot 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final FrameLayout frame;

    public final TextView label;

    /**
     * Bit 0 means the text changed and bit 1 means first bind; -1 lasts only until the constructor
     * overwrites it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.btn_download, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
    }

    public ButtonProgressBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, VIEW_IDS));
    }

    // Takes the mapped views so the button can be handed to the super constructor
    private ButtonProgressBinding(View view, Object[] views) {
        super(view, (MaterialButton) views[2]);
        frame = (FrameLayout) views[0];
        frame.setTag(null);
        this.label = (TextView) views[1];
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first bind, so the first executeBindings() writes label even if setText was never
            // called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // Mask 3 covers both bits: after construction the flags are 2 and 2 & 3 = 2, so label is
        // written even with null text; after setText alone they are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {
            TextAdapters.setText(this.label, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setText(String text) {
        // text is stored before the dirty bit is set under the lock, so a later executeBindings
        // that sees the bit also reads the new value.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
