/*
 * Holds a swipe-to-refresh list screen's root, list, refresh layout, message text and two included
 * player bindings. The layout type is supplied by the caller rather than fixed per constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import player.LivePlayerBinding;

public final class SwipeListHolder {

    public final int type;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout root;
    public final TextView messageText;
    public final LivePlayerBinding headerBinding;
    public final LivePlayerBinding footerBinding;

    /**
     * noContentBinding is stored as headerBinding and noTestSeriesText as messageText. Nothing
     * checks type against the views passed in.
     */
    public SwipeListHolder(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, LivePlayerBinding noContentBinding, TextView noTestSeriesText, LivePlayerBinding footerBinding, int type) {
        this.type = type;
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeLayout;
        this.headerBinding = noContentBinding;
        this.messageText = noTestSeriesText;
        this.footerBinding = footerBinding;
    }
}
