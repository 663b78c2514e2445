package app.ui.binding;

import android.view.View;

/** A grid item (item_grid_course in GridCourseAdapter): its root, whose tap opens the item. */
public final class GridItemBinding {
    private final View root;

    public GridItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
