package app.cache;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

/** PagedListFragment's next page at the list's bottom (kind 0 on scrolling, kind 1 after a page came in). */
public final class RecyclerScrollTask extends RecyclerView.OnScrollListener implements Runnable {
    public final PagedListFragment fragment;
    public final int kind;

    public RecyclerScrollTask(PagedListFragment fragment, int kind) {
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
        if (kind == 1) {
            // the page that came in is laid out before the list's bottom is checked again
            list.post(new RecyclerScrollTask(fragment, 0));
            return;
        }
        if (!fragment.isLoading && AppUtils.isAtBottom(list) && fragment.adapter.getItemCount() < fragment.itemList.size()) {
            fragment.isLoading = Boolean.TRUE;
            list.post(new FragmentTaskRunner(fragment, 0));
        }
    }
}
