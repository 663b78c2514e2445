package app.cache;

import androidx.core.widget.NestedScrollView;

/** Kind 7: the course page's bottom buy bar shows once the page is scrolled down, and hides back at the top. */
public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final CourseDetailFragment fragment;
    private final int kind;

    public ScrollListener(CourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind == 7) {
            fragment.getBinding().bottomLayout.setVisibility(scrollY > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
