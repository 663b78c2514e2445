/*
 * Holds the views of a card with an icon, a header row and a RecyclerView, built from either of
 * two layouts; variant records which constructor ran, 0 or 1.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardListBinding {
    public final int variant;

    public final RelativeLayout root;
    public final ImageView icon;
    public final LinearLayout header;
    public final RecyclerView list;

    public CardListBinding(RelativeLayout root,
            ImageView icon,
            LinearLayout header,
            RecyclerView list) {
        this.variant = 0;
        this.root = root;
        this.icon = icon;
        this.header = header;
        this.list = list;
    }

    /**
     * Variant 1: the header field receives the ripple container, so header is a LinearLayout in
     * both variants.
     */
    public CardListBinding(RelativeLayout container,
            ImageView icon,
            TextView header,
            LinearLayout rippleContainer,
            RecyclerView list) {
        this.variant = 1;
        this.root = container;
        this.icon = icon;
        this.header = rippleContainer;
        this.list = list;
    }
}
