/*
 * Holds the views of several screen layouts in one set of fields, so the same field can carry a
 * different widget type depending on which constructor built it. Each of the three constructors
 * copies its arguments into the fields of the same name. Two constructors fix layoutType at 0 and
 * at 1, and the third takes it as an argument. Fields are declared as View, ViewGroup or Object,
 * wide enough for every layout, so callers cast to whatever type their layout stored.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import player.LivePlayerBinding;

public final class ContentBinding {
    // Tells which of the layouts sharing this class the fields were bound from
    public final int layoutType;
    public final LinearLayout contentLayout;
    public final LinearLayout secondaryLayout;
    /**
     * A ConstraintLayout when built by the constructor taking layoutType, and a TextView in
     * layouts 0 and 1.
     */
    public final View rootView;
    /**
     * A RelativeLayout in layout 0 and in the constructor taking layoutType. In layout 1 it is an
     * AdvancedWebView, which the ViewGroup type also accepts.
     */
    public final ViewGroup containerLayout;
    /**
     * Typed Object because the constructor taking layoutType stores an AdBannerBinding here rather
     * than a view, while layouts 0 and 1 store a TextView.
     */
    public final Object adBanner;
    public final View headerView;
    public final Object accessoryView;
    /**
     * A NestedScrollView from the constructor taking layoutType, and a LinearLayout in layouts 0
     * and 1.
     */
    public final ViewGroup scrollContainer;
    public final TextView inputText;
    public final View secondaryImage;
    public final ImageView mainImage;
    public final View tertiaryImage;
    public final Object actionItem;
    public final Object optionItem;
    /**
     * Holds an AdvancedWebView, a TextView in layout 1 or a Spinner in layout 0, so check
     * layoutType before casting.
     */
    public final View webContent;
    public final RecyclerView recyclerView;
    /**
     * Holds a MathView, a TextView in layout 1 or a Button in layout 0.
     */
    public final View mathContent;
    /**
     * A LivePlayerBinding in layouts 0 and 1. The constructor taking layoutType accepts any Object
     * here.
     */
    public final Object includedLayout;

    public ContentBinding(ConstraintLayout rootView, AdBannerBinding adBanner, LinearLayout contentLayout,
            EditText inputText, View headerView, Object accessoryView, NestedScrollView scrollContainer,
            Object optionItem, LinearLayout secondaryLayout, RelativeLayout containerLayout, Object actionItem,
            ImageView mainImage, ImageView secondaryImage, ImageView tertiaryImage, RecyclerView recyclerView,
            AdvancedWebView webContent, MathView mathContent, Object includedLayout, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.contentLayout = contentLayout;
        this.inputText = inputText;
        this.headerView = headerView;
        this.accessoryView = accessoryView;
        this.scrollContainer = scrollContainer;
        this.optionItem = optionItem;
        this.secondaryLayout = secondaryLayout;
        this.containerLayout = containerLayout;
        this.actionItem = actionItem;
        this.mainImage = mainImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.recyclerView = recyclerView;
        this.webContent = webContent;
        this.mathContent = mathContent;
        this.includedLayout = includedLayout;
    }

    /**
     * Both branches cast rootView to ConstraintLayout. Only the constructor taking layoutType puts
     * one there; layouts 0 and 1 hold a TextView in that slot, and the cast throws
     * ClassCastException for them.
     */
    public final ConstraintLayout getRoot() {
        switch (layoutType) {
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Fixes layoutType at 1. Here containerLayout receives an AdvancedWebView and includedLayout a
     * LivePlayerBinding, while rootView is only a TextView.
     */
    public ContentBinding(LinearLayout contentLayout, LinearLayout secondaryLayout, TextView rootView,
            AdvancedWebView containerLayout, TextView adBanner, TextView headerView, TextView accessoryView,
            LinearLayout scrollContainer, TextView inputText, TextView secondaryImage, ImageView mainImage,
            TextView tertiaryImage, ImageButton actionItem, LinearLayout optionItem, TextView webContent,
            RecyclerView recyclerView, TextView mathContent, LivePlayerBinding includedLayout) {
        layoutType = 1;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.adBanner = adBanner;
        this.headerView = headerView;
        this.accessoryView = accessoryView;
        this.scrollContainer = scrollContainer;
        this.inputText = inputText;
        this.secondaryImage = secondaryImage;
        this.mainImage = mainImage;
        this.tertiaryImage = tertiaryImage;
        this.actionItem = actionItem;
        this.optionItem = optionItem;
        this.webContent = webContent;
        this.recyclerView = recyclerView;
        this.mathContent = mathContent;
        this.includedLayout = includedLayout;
    }

    /**
     * Fixes layoutType at 0. webContent and actionItem both receive Spinners and mathContent a
     * Button, so field names do not tell widget types in this layout.
     */
    public ContentBinding(RelativeLayout containerLayout, EditText inputText, TextView rootView,
            LinearLayout contentLayout, ImageView mainImage, TextView adBanner, RecyclerView recyclerView,
            TextView headerView, LinearLayout secondaryLayout, Spinner actionItem, LinearLayout scrollContainer,
            Button mathContent, TextView accessoryView, LinearLayout optionItem, Spinner webContent,
            LivePlayerBinding includedLayout, ImageView secondaryImage, ImageView tertiaryImage) {
        layoutType = 0;
        this.containerLayout = containerLayout;
        this.inputText = inputText;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.adBanner = adBanner;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.secondaryLayout = secondaryLayout;
        this.actionItem = actionItem;
        this.scrollContainer = scrollContainer;
        this.mathContent = mathContent;
        this.accessoryView = accessoryView;
        this.optionItem = optionItem;
        this.webContent = webContent;
        this.includedLayout = includedLayout;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
    }
}
