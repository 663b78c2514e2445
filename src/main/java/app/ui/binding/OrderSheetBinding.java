/*
 * inflate builds the sheet's layout without a parent. The private constructor then finds its seven
 * views once by id and keeps them in public final fields for the caller to fill and wire.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sscmaker.ssc.R;

/** The study-material / book sheet (R.layout.order_sheet_layout): skip it, or buy the item with the course. */
public final class OrderSheetBinding {
    public final LinearLayout root;
    public final TextView titleText, priceText, discountPriceText;
    public final ImageView discountIcon, itemImage;
    public final Button skipButton, buyButton;

    private OrderSheetBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks. There is no check here, so a
        // missing view fails only when a caller uses it.
        titleText = root.findViewById(R.id.title_text);
        priceText = root.findViewById(R.id.price_text);
        discountPriceText = root.findViewById(R.id.discount_price_text);
        discountIcon = root.findViewById(R.id.discount_icon);
        itemImage = root.findViewById(R.id.item_image);
        skipButton = root.findViewById(R.id.skip_button);
        buyButton = root.findViewById(R.id.buy_button);
    }

    public static OrderSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML get no parent to apply
        // to. The caller attaches the returned root wherever the sheet is shown.
        return new OrderSheetBinding((LinearLayout) inflater.inflate(R.layout.order_sheet_layout, null, false));
    }
}
