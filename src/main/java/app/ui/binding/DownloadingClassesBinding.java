/*
 * Data binding for a screen built from a FrameLayout container, an ImageView, a RecyclerView, a
 * LinearLayout and a TextView. The public constructor maps the view tree into a five-slot array
 * using sViewsWithIds. The private constructor casts the slots, hands the image to the base class,
 * tags the root and asks for a first rebind. executeBindings only clears dirtyFlags, so
 * hasPendingBindings reports true from construction until the first executeBindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DownloadingClassesBinding extends BaseDownloadingClassesBinding {

    /**
     * Maps view IDs to slots 1 to 4 of the array that mapBindings returns. Slot 0 has no ID entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending changes. -1 sets every bit until the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * BaseDownloadingClassesBinding has no import, so it resolves to a type in this same package.
     */
    public final FrameLayout containerDownloadingClasses;

    static {
        sViewsWithIds.put(com.sscmaker.ssc.R.id.rv_downloading_classes, 1);
        sViewsWithIds.put(com.sscmaker.ssc.R.id.no_item_layout, 2);
        sViewsWithIds.put(com.sscmaker.ssc.R.id.no_corse_image, 3);
        sViewsWithIds.put(com.sscmaker.ssc.R.id.no_item, 4);
    }

    public DownloadingClassesBinding(View root0) {
        this(root0, ViewDataBinding.mapBindings(root0, 5, sViewsWithIds));
    }

    private DownloadingClassesBinding(View root0, Object[] bindings) {
        super(root0, (ImageView) bindings[3]);
        TextView noItem = (TextView) bindings[4];
        LinearLayout noItemLayout = (LinearLayout) bindings[2];
        RecyclerView rvDownloadingClasses = (RecyclerView) bindings[1];
        containerDownloadingClasses = (FrameLayout) bindings[0];
        containerDownloadingClasses.setTag(null);
        // Lets the binding be looked up again from its root view.
        root0.setTag(com.sscmaker.ssc.R.id.dataBinding, this);
        // Marks one pending change before requestRebind() runs, under the same lock that
        // executeBindings() and hasPendingBindings() use.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound in this class, so executing only clears the pending flags.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
