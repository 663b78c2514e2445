/*
 * Holds a RelativeLayout root, an ImageView, a LinearLayout and a RecyclerView for three section
 * layouts. Their constructors differ only in parameter order and count, and each fixes layoutType
 * at 0, 1 or 2. getRoot returns rootView in every branch, so the result is the same for all three
 * layouts.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionBinding {
    // Tells which of the layouts sharing this class the fields were bound from
    public final int layoutType;
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    /**
     * Layout 2. Its four stored views go to the same fields as in the other constructors.
     */
    public SectionBinding(RelativeLayout rootView, ImageView imageView, LinearLayout contentLayout, TextView view,
            RecyclerView recyclerView) {
        layoutType = 2;
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public final RelativeLayout getRoot() {
        switch (layoutType) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Layout 1. Parameters come in the order RelativeLayout, ImageView, LinearLayout,
     * RecyclerView.
     */
    public SectionBinding(RelativeLayout rootView, ImageView imageView, LinearLayout contentLayout,
            RecyclerView recyclerView) {
        layoutType = 1;
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Layout 0 takes RecyclerView second, so overload resolution on argument order alone picks
     * between this constructor and layout 1's.
     */
    public SectionBinding(RelativeLayout rootView, RecyclerView recyclerView, ImageView imageView,
            LinearLayout contentLayout) {
        layoutType = 0;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }
}
