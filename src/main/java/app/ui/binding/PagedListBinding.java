/*
 * Wraps a paged list layout two ways. inflate creates the view, and bind takes one that already
 * exists. Both paths resolve the same RecyclerView by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sscmaker.ssc.R;

/** A paged list (R.layout.fragment_paged_list): its list. */
public final class PagedListBinding {
    public final View root;
    public final RecyclerView recyclerView;

    private PagedListBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static PagedListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout parameters. attachToRoot is false, so whoever receives
        // the root adds it.
        return new PagedListBinding(inflater.inflate(R.layout.fragment_paged_list, parent, false));
    }

    /**
     * Expects a view inflated from fragment_paged_list; otherwise recyclerView ends up null.
     */
    public static PagedListBinding bind(View root) {
        return new PagedListBinding(root);
    }
}
