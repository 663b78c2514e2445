/*
 * Holds the container and four child slots of many small sheet and dialog layouts in one class,
 * tagging each with a variant number that the root accessors use to pick the root field. Some
 * constructors fix the variant themselves while three generic ones take it as an argument. bind
 * and the two inflate methods look up required children by ID and throw a NullPointerException
 * naming the first one missing. Slots hold different classes per variant, so most are Object and
 * callers cast them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sscmaker.ssc.R;

import comments.CommentAdapter;
import player.LivePlayerBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetBinding {
    // Identifies which layout this shared binding class was built for.
    public final int variant;

    /**
     * For variants 2, 11 and 12 this is a LinearLayout, but getRootRelativeLayout returns
     * headerView for them instead.
     */
    public final ViewGroup container;

    /**
     * Object because variant 10 passes a CommentAdapter here; other variants pass views such as a
     * RelativeLayout or CardView.
     */
    public final Object headerView;

    /**
     * Object because variant 2 passes a LivePlayerBinding here.
     */
    public final Object bodyView;

    public final Object contentView;

    public final Object footerView;

    /**
     * Caller-supplied variant. Its third parameter is a TextView, so neither inflate method
     * matches it: both pass a layout in that position.
     */
    public SheetBinding(ViewGroup container, View headerView, TextView bodyView, ViewGroup contentView,
            Object footerView, int variant) {
        this.variant = variant;
        this.container = container;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Chosen by both inflate methods because all their arguments are Views and it is more specific
     * than the all-Object overload; order is body, header, content, footer.
     */
    public SheetBinding(ViewGroup container, TextView bodyView, View headerView, View contentView, View footerView,
            int variant) {
        this.variant = variant;
        this.container = container;
        this.bodyView = bodyView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Used by bind, whose casts to Object rule out the two more specific overloads; order is
     * header, content, footer, body.
     */
    public SheetBinding(ViewGroup container, Object headerView, Object contentView, Object footerView,
            Object bodyView, int variant) {
        this.variant = variant;
        this.container = container;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.bodyView = bodyView;
    }

    public SheetBinding(LinearLayout container, ImageView contentView, LinearLayout headerView, TextView bodyView,
            TextView footerView) {
        variant = 7;
        this.container = container;
        this.contentView = contentView;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    /**
     * Variant 6: headerView and footerView are CardViews and container is a LinearLayout.
     */
    public SheetBinding(CardView headerView, LinearLayout container, ImageView contentView, CardView footerView,
            TextView bodyView) {
        variant = 6;
        this.headerView = headerView;
        this.container = container;
        this.contentView = contentView;
        this.footerView = footerView;
        this.bodyView = bodyView;
    }

    public SheetBinding(LinearLayout container, Toolbar contentView, LinearLayout headerView, RecyclerView footerView,
            TextView bodyView) {
        variant = 0;
        this.container = container;
        this.contentView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.bodyView = bodyView;
    }

    /**
     * Variant 10: headerView holds a CommentAdapter rather than a view.
     */
    public SheetBinding(LinearLayout container, RecyclerView footerView, TextView bodyView, CommentAdapter headerView,
            SwipeRefreshLayout contentView) {
        variant = 10;
        this.container = container;
        this.footerView = footerView;
        this.bodyView = bodyView;
        this.headerView = headerView;
        this.contentView = contentView;
    }

    /**
     * This and the next two constructors (variants 2, 11, 12) take a RelativeLayout headerView,
     * which getRootRelativeLayout returns for them instead of container.
     */
    public SheetBinding(RelativeLayout headerView, NestedScrollView contentView, LivePlayerBinding bodyView,
            LinearLayout container, RecyclerView footerView) {
        variant = 2;
        this.headerView = headerView;
        this.contentView = contentView;
        this.bodyView = bodyView;
        this.container = container;
        this.footerView = footerView;
    }

    public SheetBinding(RelativeLayout headerView, FrameLayout contentView, TabLayout footerView, ViewPager bodyView,
            LinearLayout container) {
        variant = 11;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.bodyView = bodyView;
        this.container = container;
    }

    public SheetBinding(RelativeLayout headerView, NestedScrollView contentView, LinearLayout container,
            SwipeRefreshLayout bodyView, RecyclerView footerView) {
        variant = 12;
        this.headerView = headerView;
        this.contentView = contentView;
        this.container = container;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    /**
     * Looks up four children of an already inflated view in a fixed order, stopping at the first
     * missing one. i is reassigned before each lookup so it still holds the missing ID on failure;
     * e.g. if edit_text is absent, the message names edit_text and the recycler and send button
     * are never searched. rootView must be a RelativeLayout or the final cast throws
     * ClassCastException.
     */
    public static SheetBinding bind(View rootView) {
        int i = R.id.comment_box_layout;
        RelativeLayout commentBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (commentBoxLayout != null) {
            i = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
            if (editText != null) {
                i = R.id.recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (recycler != null) {
                    i = R.id.send_button;
                    Button sendButton = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (sendButton != null) {
                        // Object casts select the (ViewGroup, Object, Object, Object, Object, int) constructor.
                        return new SheetBinding((RelativeLayout) rootView,
                                (Object) commentBoxLayout,
                                (Object) editText,
                                (Object) recycler,
                                (Object) sendButton,
                                3);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and binds as variant 18; the root must be a LinearLayout. Through
     * the second generic constructor, quality lands in bodyView, qualityLayout in headerView,
     * speed in contentView and speedLayout in footerView.
     */
    public static SheetBinding inflatePlayerSettings(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.player_settings_layout, null, false);
        int id;
        id = R.id.quality;
        TextView quality = (TextView) ViewBindings.findChildViewById(root, id);
        if (quality != null) {
            id = R.id.quality_layout;
            LinearLayout qualityLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (qualityLayout != null) {
                id = R.id.speed;
                TextView speed = (TextView) ViewBindings.findChildViewById(root, id);
                if (speed != null) {
                    id = R.id.speed_layout;
                    LinearLayout speedLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (speedLayout != null) {
                        return new SheetBinding((LinearLayout) root,
                                quality,
                                qualityLayout,
                                speed,
                                speedLayout,
                                18);
                    }
                }
            }
        }
        // id holds the last ID searched, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Same pattern as variant 4 with a RelativeLayout root: finalPrice goes to bodyView, header to
     * headerView, proceed to contentView and upSellRecycler to footerView.
     */
    public static SheetBinding inflateUpsellDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
        int id;
        id = R.id.final_price;
        TextView finalPrice = (TextView) ViewBindings.findChildViewById(root, id);
        if (finalPrice != null) {
            id = R.id.header;
            FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (header != null) {
                id = R.id.proceed;
                Button proceed = (Button) ViewBindings.findChildViewById(root, id);
                if (proceed != null) {
                    id = R.id.up_sell_recycler;
                    RecyclerView upSellRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (upSellRecycler != null) {
                        return new SheetBinding((RelativeLayout) root,
                                finalPrice,
                                header,
                                proceed,
                                upSellRecycler,
                                4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Every branch casts container, so the listed cases only mark LinearLayout roots; e.g. variant
     * 18 from inflatePlayerSettings returns its root. Unlisted variants with a LinearLayout
     * container, such as 6, get the same cast from default.
     */
    public final LinearLayout getRootLinearLayout() {
        switch (variant) {
            case 0: return (LinearLayout) container;
            case 7: return (LinearLayout) container;
            case 9: return (LinearLayout) container;
            case 10: return (LinearLayout) container;
            case 15: return (LinearLayout) container;
            case 18: return (LinearLayout) container;
            default: return (LinearLayout) container;
        }
    }

    /**
     * Unlike the other accessors, this picks a field by variant: 2, 11 and 12 return headerView,
     * while 3 and 4, from bind and inflateUpsellDialog, return the RelativeLayout container. Other
     * cases throw ClassCastException unless container is a RelativeLayout.
     */
    public final RelativeLayout getRootRelativeLayout() {
        switch (variant) {
            case 1: return (RelativeLayout) container;
            case 2: return (RelativeLayout) headerView;
            case 3: return (RelativeLayout) container;
            case 4: return (RelativeLayout) container;
            case 11: return (RelativeLayout) headerView;
            case 12: return (RelativeLayout) headerView;
            case 14: return (RelativeLayout) container;
            case 17: return (RelativeLayout) container;
            default: return (RelativeLayout) container;
        }
    }

    /**
     * Casts container whatever the variant, so it succeeds only when a CardView was passed as
     * container; variant 6 keeps its CardViews in headerView and footerView.
     */
    public final CardView getRootCardView() {
        switch (variant) {
            case 5: return (CardView) container;
            default: return (CardView) container;
        }
    }
}
