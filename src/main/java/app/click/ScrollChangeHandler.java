package app.click;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import java.util.Collections;

import app.cache.FragmentTaskRunner;
import app.cache.TestTitleFragment;

/**
 * Kind 1: when the test page is scrolled to its end, the list shows a loading row, then the next 15 of its tests
 * (recyclerList) through FragmentTaskRunner kind 8.
 */
public final class ScrollChangeHandler implements ViewTreeObserver.OnScrollChangedListener {
    public final TestTitleFragment fragment;
    public final int kind;

    public ScrollChangeHandler(TestTitleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scroll = fragment.binding.getNestedScroll();
        View content = scroll.getChildAt(0);
        int shown = fragment.recyclerAdapter.getItemCount();
        if (fragment.isPending() || content == null || content.getBottom() > scroll.getHeight() + scroll.getScrollY()
                || shown >= fragment.recyclerList.size()) {
            return;
        }
        fragment.setPending(true);
        fragment.recyclerAdapter.addItems(Collections.singletonList(null));
        scroll.post(new FragmentTaskRunner(fragment, 8));
    }
}
