/*
 * Holds the widgets of one of twelve layouts that share eight slots, each constructor filling the
 * slots for one layout and stamping a distinct variant number from 0 to 11. Slot names are reused
 * across layouts for unrelated widgets, so fields are typed View, ViewGroup or Object and must be
 * cast according to variant. The four root accessors cast root to the container class a caller
 * expects; each works only for the variants whose constructor received that root type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rd.PageIndicatorView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import comments.CommentAdapter;
import player.LivePlayerBinding;

public final class ListItemBinding2 {
    /**
     * ViewGroup because roots are RelativeLayout (variants 1, 2, 10), LinearLayout (3 to 6),
     * CardView (7 to 9) or ConstraintLayout (0 and 11).
     */
    public final ViewGroup root;
    /**
     * Object because variant 4 passes a CommentAdapter here; the other variants pass a TextView,
     * or a FrameLayout in variant 1.
     */
    public final Object titleView;
    /**
     * Object because variants 2, 3 and 4 pass a LivePlayerBinding; elsewhere it holds views as
     * different as a WebView, an EditText and a RecyclerView.
     */
    public final Object contentView;
    public final View footerView;
    public final View rightView;
    public final View centerView;
    public final View leftView;
    /**
     * Object because variant 6 passes a LivePlayerBinding; in the others it ranges from a
     * TabLayout to an EditText or a MathView.
     */
    public final Object listView;
    // Identifies which layout this shared binding class was built for.
    public final int variant;

    /**
     * Variant 1: RelativeLayout root with a ViewPager in rightView and a PageIndicatorView in
     * footerView.
     */
    public ListItemBinding2(RelativeLayout root, FrameLayout titleView, Button leftView, FrameLayout centerView,
            PageIndicatorView footerView, RelativeLayout listView, FrameLayout contentView, ViewPager rightView) {
        variant = 1;
        this.root = root;
        this.titleView = titleView;
        this.leftView = leftView;
        this.centerView = centerView;
        this.footerView = footerView;
        this.listView = listView;
        this.contentView = contentView;
        this.rightView = rightView;
    }

    /**
     * Variant 2: pairs a TabLayout in listView with a ViewPager in rightView.
     */
    public ListItemBinding2(RelativeLayout root, RecyclerView leftView, FrameLayout centerView, TextView titleView,
            LinearLayout footerView, TabLayout listView, LivePlayerBinding contentView, ViewPager rightView) {
        variant = 2;
        this.root = root;
        this.leftView = leftView;
        this.centerView = centerView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.listView = listView;
        this.contentView = contentView;
        this.rightView = rightView;
    }

    public ListItemBinding2(LinearLayout root, RelativeLayout leftView, ImageView rightView, ProgressBar centerView,
            RecyclerView footerView, SwipeRefreshLayout listView, TextView titleView, LivePlayerBinding contentView) {
        variant = 3;
        this.root = root;
        this.leftView = leftView;
        this.rightView = rightView;
        this.centerView = centerView;
        this.footerView = footerView;
        this.listView = listView;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    /**
     * Variant 4: titleView receives a CommentAdapter, so it cannot be cast to a view in this
     * layout.
     */
    public ListItemBinding2(LinearLayout root, RecyclerView leftView, CommentAdapter titleView, ProgressBar centerView,
            ImageView rightView, RecyclerView footerView, EditText listView, LivePlayerBinding contentView) {
        variant = 4;
        this.root = root;
        this.leftView = leftView;
        this.titleView = titleView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.footerView = footerView;
        this.listView = listView;
        this.contentView = contentView;
    }

    public ListItemBinding2(LinearLayout root, FrameLayout leftView, ImageView rightView, LinearLayout centerView,
            TextView titleView, FrameLayout footerView, EditText listView, RecyclerView contentView) {
        variant = 5;
        this.root = root;
        this.leftView = leftView;
        this.rightView = rightView;
        this.centerView = centerView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.listView = listView;
        this.contentView = contentView;
    }

    /**
     * Variant 6 has a LinearLayout root but is not among getRootLinearLayout's listed cases; it
     * reaches the default branch, which performs the same cast.
     */
    public ListItemBinding2(LinearLayout root, ImageView rightView, ImageView centerView, RelativeLayout footerView,
            Button leftView, TextView titleView, LivePlayerBinding listView, WebView contentView) {
        variant = 6;
        this.root = root;
        this.rightView = rightView;
        this.centerView = centerView;
        this.footerView = footerView;
        this.leftView = leftView;
        this.titleView = titleView;
        this.listView = listView;
        this.contentView = contentView;
    }

    public ListItemBinding2(CardView root, LinearLayout leftView, TextView titleView, ImageView rightView,
            CardView listView, TextView centerView, CircularImageView contentView, TextView footerView) {
        variant = 7;
        this.root = root;
        this.leftView = leftView;
        this.titleView = titleView;
        this.rightView = rightView;
        this.listView = listView;
        this.centerView = centerView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public ListItemBinding2(CardView root, CardView centerView, LinearLayout footerView, ImageView rightView,
            CardView listView, LinearLayout contentView, TextView titleView, Button leftView) {
        variant = 8;
        this.root = root;
        this.centerView = centerView;
        this.footerView = footerView;
        this.rightView = rightView;
        this.listView = listView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.leftView = leftView;
    }

    public ListItemBinding2(CardView root, Button leftView, TextView titleView, AdvancedWebView footerView,
            MathView listView, TextView centerView, CardView contentView, View rightView) {
        variant = 9;
        this.root = root;
        this.leftView = leftView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.listView = listView;
        this.centerView = centerView;
        this.contentView = contentView;
        this.rightView = rightView;
    }

    public ListItemBinding2(RelativeLayout root, LinearLayout leftView, TextView titleView, View listView,
            TextView centerView, TextView footerView, RecyclerView contentView, TextView rightView) {
        variant = 10;
        this.root = root;
        this.leftView = leftView;
        this.titleView = titleView;
        this.listView = listView;
        this.centerView = centerView;
        this.footerView = footerView;
        this.contentView = contentView;
        this.rightView = rightView;
    }

    public ListItemBinding2(ConstraintLayout root, RecyclerView leftView, TextView titleView, TextView centerView,
            SwipeRefreshLayout listView, ImageView rightView, RelativeLayout contentView, TextView footerView) {
        variant = 11;
        this.root = root;
        this.leftView = leftView;
        this.titleView = titleView;
        this.centerView = centerView;
        this.listView = listView;
        this.rightView = rightView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Variant 0, declared last, shares the ConstraintLayout root type with variant 11.
     */
    public ListItemBinding2(ConstraintLayout root, Button leftView, TextView titleView, EditText listView,
            ImageView rightView, EditText contentView, TextView centerView, TextView footerView) {
        variant = 0;
        this.root = root;
        this.leftView = leftView;
        this.titleView = titleView;
        this.listView = listView;
        this.rightView = rightView;
        this.contentView = contentView;
        this.centerView = centerView;
        this.footerView = footerView;
    }

    /**
     * Every branch performs the same cast, so the listed cases only mark which variants have a
     * LinearLayout root. Variant 6 also has one and gets the same result from default; for a
     * CardView root, e.g. variant 7, the cast throws ClassCastException.
     */
    public final LinearLayout getRootLinearLayout() {
        switch (variant) {
            case 3: return (LinearLayout) root;
            case 4: return (LinearLayout) root;
            case 5: return (LinearLayout) root;
            default: return (LinearLayout) root;
        }
    }

    /**
     * Same pattern: succeeds for variants 1, 2 and 10, with variant 10 passing through the default
     * branch.
     */
    public final RelativeLayout getRootRelativeLayout() {
        switch (variant) {
            case 1: return (RelativeLayout) root;
            case 2: return (RelativeLayout) root;
            default: return (RelativeLayout) root;
        }
    }

    /**
     * Succeeds for variants 7, 8 and 9; variant 9 reaches the default branch.
     */
    public final CardView getRootCardView() {
        switch (variant) {
            case 7: return (CardView) root;
            case 8: return (CardView) root;
            default: return (CardView) root;
        }
    }

    /**
     * Succeeds for variants 0 and 11; variant 11 reaches the default branch.
     */
    public final ConstraintLayout getRootConstraintLayout() {
        switch (variant) {
            case 0: return (ConstraintLayout) root;
            default: return (ConstraintLayout) root;
        }
    }
}
