/*
 * Holds the views of one card item together with a layout type chosen by the caller.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemHolder {

    public final int type;

    public final TextView titleView;
    public final ImageView imageView;
    public final CardView cardView;
    public final CardView secondaryCard;

    public CardItemHolder(CardView previewLayout, ImageView previewImage, CardView cardContainer, TextView titleView, int type) {
        this.type = type;
        this.cardView = previewLayout;
        this.imageView = previewImage;
        this.secondaryCard = cardContainer;
        this.titleView = titleView;
    }

    /**
     * Both switch branches return cardView, which the constructor fills from previewLayout. The
     * type never changes the result, and secondaryCard is never returned here.
     */
    public final CardView getRootView() {
        return switch (type) {
            case 0 -> this.cardView;
            default -> this.cardView;
        };
    }
}
