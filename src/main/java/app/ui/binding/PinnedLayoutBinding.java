package app.ui.binding;

import android.view.View;

/** The binding of the live chat's pinned-message layout; only its root is held so far. */
public final class PinnedLayoutBinding {
    public final View root;

    private PinnedLayoutBinding(View root) {
        this.root = root;
    }

    public static PinnedLayoutBinding bind(View view) {
        return new PinnedLayoutBinding(view);
    }
}
