/*
 * Holds the views and nested binding objects of a single home-screen layout. Unlike the
 * multi-layout classes beside it, it has no layoutType and no getRoot, and every field has its
 * exact type. The constructor copies its arguments after root one to one into the fields of the
 * same name.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import plans.PricingPlansBinding;

public final class HomeBinding {
    /**
     * This field, toolbar, bottomSection and the two navigation fields hold binding objects rather
     * than views. Their widgets are reached through those objects.
     */
    public final PricingPlansBinding pricingPlans;
    /**
     * Several sections appear as a LinearLayout field next to a RecyclerView field, such as
     * headerLayout with headerList or freeLayout with freeList. The constructor sets each member
     * of a pair independently.
     */
    public final LinearLayout headerLayout;
    public final RecyclerView headerList;
    public final RecyclerView featuredList;
    public final LinearLayout categoryLayout;
    public final RecyclerView categoryList;
    public final LinearLayout promoLayout;
    public final LinearLayout recentLayout;
    public final RecyclerView recentList;
    public final LinearLayout popularLayout;
    public final RecyclerView popularList;
    public final ImageView logoImage;
    /**
     * HomeToolbarBinding, HomeSectionBinding and IncludedItemBinding have no import, so they
     * resolve to types in this same package.
     */
    public final HomeToolbarBinding toolbar;
    public final RelativeLayout topBar;
    public final CardView bannerCard;
    public final NestedScrollView scrollView;
    public final LinearLayout latestLayout;
    public final RecyclerView latestList;
    /**
     * ContentGroup and ContentPanel also have no import, so they resolve to types in this package
     * rather than to Android widgets.
     */
    public final ContentGroup contentGroup;
    public final FrameLayout adContainer;
    public final LinearLayout offerLayout;
    public final ImageView offerImage;
    public final SliderView imageSlider;
    public final LinearLayout sliderLayout;
    public final HomeSectionBinding bottomSection;
    public final IncludedItemBinding primaryNavigation;
    public final ContentPanel contentPanel;
    public final RecyclerView suggestedList;
    public final RecyclerView trendingList;
    public final LinearLayout trendingLayout;
    public final RecyclerView freeList;
    public final LinearLayout freeLayout;
    public final RecyclerView upcomingList;
    public final LinearLayout upcomingLayout;
    public final RecyclerView savedList;
    /**
     * Same type as primaryNavigation, so only the constructor argument order tells the two apart.
     */
    public final IncludedItemBinding secondaryNavigation;
    public final TextView footerTitle;
    public final TextView footerSubtitle;

    /**
     * Eleven parameters are RecyclerViews and many more are LinearLayouts. Swapping two of the
     * same type at a call site still compiles but puts views in the wrong fields, so call sites
     * must follow this exact parameter order.
     */
    public HomeBinding(LinearLayout root, PricingPlansBinding pricingPlans, LinearLayout headerLayout,
            RecyclerView headerList, RecyclerView featuredList, LinearLayout categoryLayout,
            RecyclerView categoryList, LinearLayout promoLayout, LinearLayout recentLayout, RecyclerView recentList,
            LinearLayout popularLayout, RecyclerView popularList, ImageView logoImage, HomeToolbarBinding toolbar,
            RelativeLayout topBar, CardView bannerCard, NestedScrollView scrollView, LinearLayout latestLayout,
            RecyclerView latestList, ContentGroup contentGroup, FrameLayout adContainer, LinearLayout offerLayout,
            ImageView offerImage, SliderView imageSlider, LinearLayout sliderLayout, HomeSectionBinding bottomSection,
            IncludedItemBinding primaryNavigation, ContentPanel contentPanel, RecyclerView suggestedList,
            RecyclerView trendingList, LinearLayout trendingLayout, RecyclerView freeList, LinearLayout freeLayout,
            RecyclerView upcomingList, LinearLayout upcomingLayout, RecyclerView savedList,
            IncludedItemBinding secondaryNavigation, TextView footerTitle, TextView footerSubtitle) {
        this.pricingPlans = pricingPlans;
        this.headerLayout = headerLayout;
        this.headerList = headerList;
        this.featuredList = featuredList;
        this.categoryLayout = categoryLayout;
        this.categoryList = categoryList;
        this.promoLayout = promoLayout;
        this.recentLayout = recentLayout;
        this.recentList = recentList;
        this.popularLayout = popularLayout;
        this.popularList = popularList;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.topBar = topBar;
        this.bannerCard = bannerCard;
        this.scrollView = scrollView;
        this.latestLayout = latestLayout;
        this.latestList = latestList;
        this.contentGroup = contentGroup;
        this.adContainer = adContainer;
        this.offerLayout = offerLayout;
        this.offerImage = offerImage;
        this.imageSlider = imageSlider;
        this.sliderLayout = sliderLayout;
        this.bottomSection = bottomSection;
        this.primaryNavigation = primaryNavigation;
        this.contentPanel = contentPanel;
        this.suggestedList = suggestedList;
        this.trendingList = trendingList;
        this.trendingLayout = trendingLayout;
        this.freeList = freeList;
        this.freeLayout = freeLayout;
        this.upcomingList = upcomingList;
        this.upcomingLayout = upcomingLayout;
        this.savedList = savedList;
        this.secondaryNavigation = secondaryNavigation;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
    }
}
