/*
 * Holds a header row's root, frame container and title text, plus an index that the caller passes
 * in and this class stores without reading.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemHeaderBinding {
    public final int index;

    public final LinearLayout root;
    public final FrameLayout container;
    public final TextView title;

    public ItemHeaderBinding(LinearLayout root, FrameLayout container, TextView title, int index) {
        this.index = index;
        this.root = root;
        this.container = container;
        this.title = title;
    }
}
