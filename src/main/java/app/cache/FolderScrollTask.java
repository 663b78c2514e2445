/*
 * Checks on each scroll whether FolderListFragment can show more courses. If it can, it marks the
 * fragment as loading, adds a null item to the adapter and posts a FragmentTaskRunner of kind 4 to
 * the list.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.util.AppUtils;

/** FolderListFragment's next page behind a loading row at the list's bottom (kind 0 on scrolling, 1 after a page). */
public final class FolderScrollTask extends RecyclerView.OnScrollListener implements Runnable {
    public final FolderListFragment fragment;
    public final int kind;

    public FolderScrollTask(FolderListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        run();
    }

    @Override
    public void run() {
        RecyclerView list = fragment.binding.recyclerView;
        // All three must hold: no load in progress, the list at its bottom, and fewer items shown
        // than loaded. isLoading is set first, so later scroll events skip this until it is reset.
        if (!fragment.isLoading && AppUtils.isAtBottom(list) && fragment.adapter.getItemCount() < fragment.itemList.size()) {
            fragment.isLoading = Boolean.TRUE;
            fragment.adapter.addItems(Collections.singletonList(null));
            list.post(new FragmentTaskRunner(fragment, 4));
        }
    }
}
