/*
 * Holds the views of a screen built from one of two layouts, a chart layout and a list layout,
 * with one field per view slot shared by both. Because a slot holds a different widget type in
 * each layout, most fields are declared as View, ViewGroup or Object, and a caller must check
 * variant before casting. Each constructor copies its arguments into the fields in its own
 * parameter order and sets variant; no method here looks up, checks or changes a view after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.smarteist.autoimageslider.SliderView;

import player.LivePlayerBinding;
import plans.PricingPlansBinding;

public final class ChartScreenBinding {
    // 0 for the chart layout, 1 for the list layout
    public final int variant;

    public final LinearLayout root;
    public final TextView timeFrames;
    public final TextView titleText;
    public final TextView labelText;
    public final NestedScrollView scrollView;
    public final TextView sectionTitle;
    public final ImageView image;
    /**
     * mainList is an ImageView in variant 0 and a RecyclerView in variant 1.
     */
    public final View mainList;
    /**
     * A LineChart in variant 0 and a RecyclerView in variant 1, so casting primaryChart to
     * LineChart works only when variant is 0 and otherwise throws ClassCastException;
     * secondaryChart follows the same split.
     */
    public final ViewGroup primaryChart;
    public final ViewGroup secondaryChart;
    public final TextView footerText;
    public final TextView infoText;
    public final LinearLayout ll;
    public final TextView statusText;
    /**
     * exchange is a TextView in variant 0 and a PricingPlansBinding in variant 1, hence Object.
     */
    public final Object exchange;
    /**
     * rv, rv2, rvCurrencies and rvTables are TextViews in variant 0 and RecyclerViews in variant
     * 1.
     */
    public final View rv;
    /**
     * A ProgressBar in variant 0 and a RecyclerView in variant 1.
     */
    public final View bottomList;
    public final View rv2;
    public final LinearLayout rvLayout;
    public final LinearLayout tabsContainer;
    public final View rvCurrencies;
    public final LinearLayout headerLayout;
    public final LinearLayout sliderLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    /**
     * bottomInclude holds a LivePlayerBinding in variant 0 and an IncludedItemBinding in variant
     * 1.
     */
    public final Object bottomInclude;
    public final View rvTables;
    /**
     * frameContainer is a TextView in variant 0 and a FrameLayout in variant 1; slider below is
     * likewise a TextView or a SliderView.
     */
    public final View frameContainer;
    public final View slider;
    /**
     * topInclude and middleInclude are TextViews in variant 0; in variant 1 they hold
     * IncludedItemBinding and SectionBinding objects.
     */
    public final Object topInclude;
    public final Object middleInclude;
    /**
     * Not final because only the variant 1 constructor sets it; in a variant 0 instance it stays
     * null unless a caller assigns it.
     */
    public FrameLayout tablesContainer;

    /**
     * Variant 0 layout: every slot is passed as a concrete widget except bottomInclude, which is a
     * LivePlayerBinding; mainList arrives as an ImageView and both charts as LineCharts.
     */
    public ChartScreenBinding(
            LinearLayout root,
            TextView timeFrames,
            TextView titleText,
            TextView labelText,
            NestedScrollView scrollView,
            TextView sectionTitle,
            ImageView image,
            ImageView mainList,
            LineChart primaryChart,
            LineChart secondaryChart,
            TextView footerText,
            TextView infoText,
            LinearLayout ll,
            TextView statusText,
            TextView exchange,
            TextView rv,
            ProgressBar bottomList,
            TextView rv2,
            LinearLayout rvLayout,
            LinearLayout tabsContainer,
            TextView rvCurrencies,
            LinearLayout headerLayout,
            LinearLayout sliderLayout,
            LinearLayout sectionLayout,
            LinearLayout detailsLayout,
            LinearLayout footerLayout,
            LivePlayerBinding bottomInclude,
            TextView rvTables,
            TextView frameContainer,
            TextView slider,
            TextView topInclude,
            TextView middleInclude) {
        this.variant = 0;
        this.root = root;
        this.timeFrames = timeFrames;
        this.titleText = titleText;
        this.labelText = labelText;
        this.scrollView = scrollView;
        this.sectionTitle = sectionTitle;
        this.image = image;
        this.mainList = mainList;
        this.primaryChart = primaryChart;
        this.secondaryChart = secondaryChart;
        this.footerText = footerText;
        this.infoText = infoText;
        this.ll = ll;
        this.statusText = statusText;
        this.exchange = exchange;
        this.rv = rv;
        this.bottomList = bottomList;
        this.rv2 = rv2;
        this.rvLayout = rvLayout;
        this.tabsContainer = tabsContainer;
        this.rvCurrencies = rvCurrencies;
        this.headerLayout = headerLayout;
        this.sliderLayout = sliderLayout;
        this.sectionLayout = sectionLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.bottomInclude = bottomInclude;
        this.rvTables = rvTables;
        this.frameContainer = frameContainer;
        this.slider = slider;
        this.topInclude = topInclude;
        this.middleInclude = middleInclude;
    }

    /**
     * Variant 1 layout. Its argument order differs from the variant 0 constructor, so an argument
     * list cannot be moved between them. topInclude and bottomInclude share the IncludedItemBinding type and are
     * told apart only by position.
     */
    public ChartScreenBinding(
            LinearLayout root,
            PricingPlansBinding exchange,
            LinearLayout ll,
            RecyclerView rv,
            RecyclerView rv2,
            LinearLayout rvLayout,
            RecyclerView rvCurrencies,
            FrameLayout tablesContainer,
            LinearLayout tabsContainer,
            RecyclerView rvTables,
            TextView timeFrames,
            NestedScrollView scrollView,
            FrameLayout frameContainer,
            LinearLayout headerLayout,
            ImageView image,
            TextView titleText,
            SliderView slider,
            LinearLayout sliderLayout,
            IncludedItemBinding topInclude,
            SectionBinding middleInclude,
            RecyclerView mainList,
            TextView labelText,
            LinearLayout sectionLayout,
            RecyclerView primaryChart,
            LinearLayout detailsLayout,
            RecyclerView secondaryChart,
            TextView sectionTitle,
            LinearLayout footerLayout,
            RecyclerView bottomList,
            TextView footerText,
            IncludedItemBinding bottomInclude,
            TextView infoText,
            TextView statusText) {
        this.variant = 1;
        this.root = root;
        // exchange, topInclude, middleInclude and bottomInclude are Object fields, so they accept
        // these binding objects as given, and a caller needs variant or instanceof to read them
        // back.
        this.exchange = exchange;
        this.ll = ll;
        this.rv = rv;
        this.rv2 = rv2;
        this.rvLayout = rvLayout;
        this.rvCurrencies = rvCurrencies;
        // The only place tablesContainer is set.
        this.tablesContainer = tablesContainer;
        this.tabsContainer = tabsContainer;
        this.rvTables = rvTables;
        this.timeFrames = timeFrames;
        this.scrollView = scrollView;
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.image = image;
        this.titleText = titleText;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.topInclude = topInclude;
        this.middleInclude = middleInclude;
        this.mainList = mainList;
        this.labelText = labelText;
        this.sectionLayout = sectionLayout;
        this.primaryChart = primaryChart;
        this.detailsLayout = detailsLayout;
        this.secondaryChart = secondaryChart;
        this.sectionTitle = sectionTitle;
        this.footerLayout = footerLayout;
        this.bottomList = bottomList;
        this.footerText = footerText;
        this.bottomInclude = bottomInclude;
        this.infoText = infoText;
        this.statusText = statusText;
    }
}
