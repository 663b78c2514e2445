/*
 * Holds the views of a screen filled from either of two layouts by two constructors that take
 * different types and orders. Slots whose widget differs between layouts are typed View, ViewGroup
 * or Object. There is no variant field; the runtime type of root, a LinearLayout from the first
 * constructor and a ConstraintLayout from the second, is what tells them apart.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import player.LivePlayerBinding;

public final class SearchLayoutBinding {
    public final LinearLayout customMainContainer;
    public final TextView fileManagerSelectTextView;
    /**
     * customupdater is a TextView from the first constructor and an EditText from the second,
     * which still fits a TextView field.
     */
    public final TextView customupdater;
    public final View div;
    public final LinearLayout leftDrawer;
    /**
     * drawerListView is a TextView or a PdfProductItemBinding; layoutAppDownloader is a TextView
     * or a LivePlayerBinding; eduNavigation is a TextView or a NavigationBinding.
     */
    public final Object drawerListView;
    public final NestedScrollView fileManagerSelectLayout;
    public final ImageView menuBars;
    public final RelativeLayout mix;
    public final Object layoutAppDownloader;
    public final ViewGroup root;
    public final Object eduNavigation;
    public final ImageView menuEdu;
    /**
     * content is a LinearLayout or an AdBannerBinding, and toolbarLayout is a SwipeRefreshLayout
     * or a ToolbarLayoutBinding, so both need a cast after checking root's type.
     */
    public final Object content;
    public final Object toolbarLayout;
    public final RecyclerView menuTest;
    /**
     * Not final because only the second constructor sets it; instances from the first constructor
     * leave it null.
     */
    public ImageView menuMore;

    /**
     * First layout: its root is the twelfth argument, a LinearLayout, after the RelativeLayout
     * passed first.
     */
    public SearchLayoutBinding(
            RelativeLayout layout,
            LinearLayout customMainContainer,
            TextView fileManagerSelectTextView,
            TextView customupdater,
            TextView div,
            LinearLayout leftDrawer,
            TextView drawerListView,
            NestedScrollView fileManagerSelectLayout,
            ImageView menuBars,
            RelativeLayout mix,
            TextView layoutAppDownloader,
            LinearLayout root,
            TextView eduNavigation,
            ImageView menuEdu,
            LinearLayout content,
            SwipeRefreshLayout toolbarLayout,
            RecyclerView menuTest) {
        this.customMainContainer = customMainContainer;
        this.fileManagerSelectTextView = fileManagerSelectTextView;
        this.customupdater = customupdater;
        this.div = div;
        this.leftDrawer = leftDrawer;
        this.drawerListView = drawerListView;
        this.fileManagerSelectLayout = fileManagerSelectLayout;
        this.menuBars = menuBars;
        this.mix = mix;
        this.layoutAppDownloader = layoutAppDownloader;
        this.root = root;
        this.eduNavigation = eduNavigation;
        this.menuEdu = menuEdu;
        this.content = content;
        this.toolbarLayout = toolbarLayout;
        this.menuTest = menuTest;
    }

    /**
     * Second layout: root comes first as a ConstraintLayout, and five slots arrive as binding
     * objects (content, drawerListView, layoutAppDownloader, eduNavigation, toolbarLayout).
     */
    public SearchLayoutBinding(
            ConstraintLayout root,
            AdBannerBinding content,
            LinearLayout customMainContainer,
            EditText customupdater,
            View div,
            PdfProductItemBinding drawerListView,
            NestedScrollView fileManagerSelectLayout,
            TextView fileManagerSelectTextView,
            LivePlayerBinding layoutAppDownloader,
            LinearLayout leftDrawer,
            RelativeLayout layout,
            NavigationBinding eduNavigation,
            ImageView menuBars,
            ImageView menuEdu,
            ImageView menuMore,
            RecyclerView menuTest,
            RelativeLayout mix,
            ToolbarLayoutBinding toolbarLayout) {
        this.root = root;
        this.content = content;
        this.customMainContainer = customMainContainer;
        this.customupdater = customupdater;
        this.div = div;
        this.drawerListView = drawerListView;
        this.fileManagerSelectLayout = fileManagerSelectLayout;
        this.fileManagerSelectTextView = fileManagerSelectTextView;
        this.layoutAppDownloader = layoutAppDownloader;
        this.leftDrawer = leftDrawer;
        this.eduNavigation = eduNavigation;
        this.menuBars = menuBars;
        this.menuEdu = menuEdu;
        this.menuMore = menuMore;
        this.menuTest = menuTest;
        this.mix = mix;
        this.toolbarLayout = toolbarLayout;
    }
}
