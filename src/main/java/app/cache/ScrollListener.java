package app.cache;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Kind 7: the course page's bottom buy bar shows once the page is scrolled down, and hides back at the top, unless
 * the page's content fits on the screen without scrolling: then it always shows (checked on each layout of the page
 * too, where the listener is also registered), so that every course can be bought, enrolled in or asked for.
 */
public final class ScrollListener implements NestedScrollView.OnScrollChangeListener, View.OnLayoutChangeListener {
    private final CourseDetailFragment fragment;
    private final int kind;

    public ScrollListener(CourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind == 7) {
            // the screen's height is that of the scroll view's parent, which the bar's showing does not change
            boolean fits = v.getChildAt(0).getHeight() <= ((View) v.getParent()).getHeight();
            fragment.getBinding().bottomLayout.setVisibility(scrollY > 0 || fits ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        onScrollChange((NestedScrollView) v, v.getScrollX(), v.getScrollY(), v.getScrollX(), v.getScrollY());
    }
}
