/*
 * Holds a list layout's root, RecyclerView and comment adapter, with variant either supplied by
 * the caller or fixed at 1 by the three-argument constructor; getRoot returns root for every
 * variant.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import comments.CommentAdapter;

public final class ListHeaderBinding {
    public final int variant;

    public final LinearLayout root;
    public final RecyclerView list;
    public final CommentAdapter adapter;

    public ListHeaderBinding(LinearLayout root, CommentAdapter adapter, RecyclerView view,
            int n) {
        this.variant = n;
        this.root = root;
        this.adapter = adapter;
        this.list = view;
    }

    public final LinearLayout getRoot() {
        switch (variant) {
            default:
            case 0:
                return root;
            case 1:
                return root;
            }
    }

    /**
     * Takes list before adapter, the reverse of the four-argument constructor.
     */
    public ListHeaderBinding(LinearLayout root, RecyclerView list, CommentAdapter adapter) {
        this.variant = 1;
        this.root = root;
        this.list = list;
        this.adapter = adapter;
    }
}
