/*
 * Holds a thumbnail item's root, container, image, list and refresh views, plus a nested
 * LivePlayerBinding, all set once by the single constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import player.LivePlayerBinding;

public final class ThumbnailItemBinding {
    /**
     * Taken as given from the constructor's last argument; no code here reads it or limits its
     * range, and there is no getRoot that switches on it.
     */
    public final int variant;

    public final LinearLayout root;
    public final RelativeLayout container;
    public final ImageView thumbnail;
    public final LivePlayerBinding liveBinding;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;

    public ThumbnailItemBinding(
            LinearLayout root,
            RelativeLayout container,
            ImageView thumbnail,
            LivePlayerBinding liveBinding,
            RecyclerView list,
            SwipeRefreshLayout refresh,
            int v) {
        this.variant = v;
        this.root = root;
        this.container = container;
        this.thumbnail = thumbnail;
        this.liveBinding = liveBinding;
        this.list = list;
        this.refresh = refresh;
    }
}
