/*
 * Holds the views of a screen that comes from one of two layouts, filling one shared set of fields
 * from either constructor. Fields are typed View, ViewGroup or Object where the two layouts put
 * different widgets in the same slot, and the named getters cast them back for the first layout's
 * page. Nothing records which constructor built an instance, so a caller must know its layout
 * before using a getter that casts.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.youtube.YTubePlayerView;

import im.delight.android.webview.AdvancedWebView;

public final class PlayerScreenBinding {

    public final LinearLayout root;
    public final TextView label;
    public final LinearLayout container;
    public final ImageView thumbnail;
    public final ImageView logo;
    public final LinearLayout controls;
    /**
     * caption is a TextView from the first constructor and a ScrollView from the second;
     * getOfferPrice casts it back to TextView.
     */
    public final View caption;
    public final TextView status;
    /**
     * extra holds an ImageButton or a PanelBinding, hence Object.
     */
    public final Object extra;
    public final TextView subtitle;
    /**
     * frame is a FrameLayout from the first constructor and a Button from the second.
     */
    public final View frame;
    public final LinearLayout actions;
    /**
     * webContainer is an AdvancedWebView or a LinearLayout, and both fit ViewGroup.
     */
    public final ViewGroup webContainer;
    public final RelativeLayout header;
    public final RelativeLayout overlay;
    public final TextView description;
    public final TextView title;
    /**
     * footer is a TextView or a LinearLayout, and scrollView below is a NestedScrollView or a
     * Button.
     */
    public final View footer;
    public final View scrollView;
    public final TextView note;
    /**
     * refresh holds a SwipeRefreshLayout or a WatermarkBinding; list holds a RecyclerView or a
     * YTubePlayerView, and both fit ViewGroup.
     */
    public final Object refresh;
    public final ViewGroup list;

    /**
     * First layout: its first parameter is header, not root, so the order differs from the second
     * constructor from the start.
     */
    public PlayerScreenBinding(
            RelativeLayout header,
            LinearLayout root,
            TextView title,
            AdvancedWebView webContainer,
            TextView footer,
            TextView label,
            TextView subtitle,
            FrameLayout frame,
            LinearLayout container,
            TextView description,
            NestedScrollView scrollView,
            ImageView thumbnail,
            RelativeLayout overlay,
            TextView note,
            LinearLayout controls,
            TextView caption,
            ImageView logo,
            TextView status,
            ImageButton extra,
            LinearLayout actions,
            SwipeRefreshLayout refresh,
            RecyclerView list) {
        this.header = header;
        this.root = root;
        this.title = title;
        this.webContainer = webContainer;
        this.footer = footer;
        this.label = label;
        this.subtitle = subtitle;
        this.frame = frame;
        this.container = container;
        this.description = description;
        this.scrollView = scrollView;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.note = note;
        this.controls = controls;
        this.caption = caption;
        this.logo = logo;
        this.status = status;
        this.extra = extra;
        this.actions = actions;
        this.refresh = refresh;
        this.list = list;
    }

    /**
     * Second layout: label, subtitle, frame, description, scrollView and note all arrive as
     * Buttons and are told apart only by position.
     */
    public PlayerScreenBinding(
            LinearLayout root,
            Button label,
            LinearLayout container,
            ImageView thumbnail,
            ImageView logo,
            LinearLayout controls,
            ScrollView caption,
            EditText status,
            PanelBinding extra,
            Button subtitle,
            Button frame,
            LinearLayout actions,
            LinearLayout webContainer,
            RelativeLayout header,
            RelativeLayout overlay,
            Button description,
            TextView title,
            LinearLayout footer,
            Button scrollView,
            Button note,
            WatermarkBinding refresh,
            YTubePlayerView list) {
        this.root = root;
        this.label = label;
        this.container = container;
        this.thumbnail = thumbnail;
        this.logo = logo;
        this.controls = controls;
        this.caption = caption;
        this.status = status;
        this.extra = extra;
        this.subtitle = subtitle;
        this.frame = frame;
        this.actions = actions;
        this.webContainer = webContainer;
        this.header = header;
        this.overlay = overlay;
        this.description = description;
        this.title = title;
        this.footer = footer;
        this.scrollView = scrollView;
        this.note = note;
        this.refresh = refresh;
        this.list = list;
    }

    // The test series page's names for the first layout's views (TestTitleFragment).
    public RecyclerView getTestTitleList() { return (RecyclerView) list; }
    public SwipeRefreshLayout getSwipeRefresh() { return (SwipeRefreshLayout) refresh; }
    public LinearLayout getBuyNow() { return root; }
    public TextView getBuyNowText() { return title; }
    public ImageButton getShare() { return (ImageButton) extra; }
    /**
     * On an instance from the second constructor, scrollView holds a Button and this cast throws
     * ClassCastException; getFeature1 and getFragmentContainer fail the same way, since footer and
     * frame hold a LinearLayout and a Button there.
     */
    public NestedScrollView getNestedScroll() { return (NestedScrollView) scrollView; }
    public TextView getName() { return description; }
    /**
     * getOfferPrice needs a cast while getPrice does not, because status is typed TextView in
     * every instance.
     */
    public TextView getOfferPrice() { return (TextView) caption; }
    public TextView getPrice() { return status; }
    public TextView getFeature1() { return (TextView) footer; }
    public TextView getFeature2() { return label; }
    public TextView getFeature3() { return subtitle; }
    public ImageView getPackageImage() { return logo; }
    public RelativeLayout getNoDataLayout() { return overlay; }
    public LinearLayout getNoNetworkLayout() { return controls; }
    public LinearLayout getMockTestLayout() { return container; }
    public FrameLayout getFragmentContainer() { return (FrameLayout) frame; }
}
