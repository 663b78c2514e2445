// Stand-in for data binding's ViewDataBinding (databinding-runtime is not served): the members the app's bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected ViewDataBinding(View root) {
    }

    /**
     * Slot i of the result gets the view tagged "layout/..._i" or "binding_i", or else the view whose id the map
     * gives slot i (the first one found, root first).
     */
    protected static Object[] mapBindings(View root, int count, SparseIntArray ids) {
        Object[] views = new Object[count];
        map(root, views, ids);
        return views;
    }

    private static void map(View view, Object[] views, SparseIntArray ids) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int slot = tag.startsWith("layout/") || tag.startsWith("binding_")
                ? Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1)) : ids.get(view.getId(), -1);
        if (slot >= 0 && views[slot] == null) views[slot] = view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) map(group.getChildAt(i), views, ids);
        }
    }

    /** Runs the pending bindings at once (the library posts them to the next frame). */
    protected void requestRebind() {
        if (hasPendingBindings()) executeBindings();
    }

    /** No property callbacks are registered in this app, so there is no one to tell. */
    protected void notifyChange() {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();
}
