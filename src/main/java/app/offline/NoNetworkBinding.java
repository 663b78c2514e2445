package app.offline;

import android.view.View;

/** The "no internet" view (layout no_network_layout), included hidden in lists. */
public final class NoNetworkBinding {
    public final View root;

    private NoNetworkBinding(View root) {
        this.root = root;
    }

    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding(view);
    }
}
