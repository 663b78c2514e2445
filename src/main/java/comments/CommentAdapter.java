package comments;

import android.view.View;

/** The comment box include's binding (SheetBinding, ListItemBinding); only its root is used so far. */
public final class CommentAdapter {
    private final View root;

    public CommentAdapter(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** The faculty card (SharedClickListener 18), when the binding shows one. */
    public Object card;
}
