/*
 * Holds seven views from one of six layouts, with type recording which constructor filled it, from
 * 0 to 5. Every constructor writes the same seven fields, but in a different order and with
 * different widget classes, so what rootView or upcomingText holds depends on type. bind produces
 * type 5, while the other constructors take views already found. getRootLayout and getCard both
 * cast rootView whatever the type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sscmaker.ssc.R;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import player.LivePlayerBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfItemBinding {

    /**
     * Each constructor sets a fixed value from 0 to 5. Callers use it to know which classes the
     * fields hold; for example, rootView is a CardView only for types 3 and 4.
     */
    public final int type;

    public final View upcomingText;
    public final View iconView;
    public final TextView viewPdfButton;
    public final TextView layoutContainer;
    public final View rootView;
    public final View youtubeTitle;
    /**
     * Typed Object because it holds a LinearLayout, LivePlayerBinding, TextView or ProgressBar,
     * depending on type.
     */
    public final Object youtubeVideoButton;

    /**
     * Type 5, used by bind. The parameters shift by one against the fields: info goes to
     * upcomingText, upcomingText to viewPdfButton, and viewPdfButton to layoutContainer.
     */
    public PdfItemBinding(LinearLayout rootView, ImageView icon, LinearLayout info, TextView upcomingText, TextView viewPdfButton, TextView youtubeTitle, LinearLayout youtubeVideoButton) {
        this.type = 5;
        this.rootView = rootView;
        this.iconView = icon;
        this.upcomingText = info;
        this.viewPdfButton = upcomingText;
        this.layoutContainer = viewPdfButton;
        this.youtubeTitle = youtubeTitle;
        this.youtubeVideoButton = youtubeVideoButton;
    }

    /**
     * rootView is a LinearLayout for types 0, 2 and 5. For types 1, 3 and 4 the cast throws
     * ClassCastException, since both branches perform it.
     */
    public final LinearLayout getRootLayout() {
        return switch (type) {
            case 0 -> (LinearLayout) this.rootView;
            default -> (LinearLayout) this.rootView;
        };
    }

    /**
     * Builds the type 5 holder from a LinearLayout root. Five child IDs are checked in order, and
     * id keeps the first one that came back null, so the exception names that view.
     */
    public static PdfItemBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // The root is cast only after icon is found. The same LinearLayout is passed twice
            // below, as the root and as the info argument, so upcomingText ends up holding the
            // root.
            LinearLayout root = (LinearLayout) rootView;
            id = com.sscmaker.ssc.R.id.upcomingtext;
            TextView upcomingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (upcomingText != null) {
                id = com.sscmaker.ssc.R.id.viewpdfbutton;
                TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (viewPdfButton != null) {
                    id = com.sscmaker.ssc.R.id.youtubelive_title;
                    TextView youtubeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (youtubeTitle != null) {
                        id = com.sscmaker.ssc.R.id.youtubevideobutton;
                        LinearLayout youtubeVideoButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (youtubeVideoButton != null) {
                            return new PdfItemBinding(root, icon, root, upcomingText, viewPdfButton, youtubeTitle, youtubeVideoButton);
                        }
                    }
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Type 0: a LinearLayout root, with a RelativeLayout in upcomingText and a RecyclerView in
     * youtubeTitle. The included LivePlayerBinding goes to youtubeVideoButton.
     */
    public PdfItemBinding(LinearLayout live, TextView youtubeTitle, ImageView youtubeVideoButton, RelativeLayout upcomingText, TextView viewPdfButton, RecyclerView layoutContainer, LivePlayerBinding youtubeLinearLayout) {
        this.type = 0;
        this.rootView = live;
        this.viewPdfButton = youtubeTitle;
        this.iconView = youtubeVideoButton;
        this.upcomingText = upcomingText;
        this.layoutContainer = viewPdfButton;
        this.youtubeTitle = layoutContainer;
        this.youtubeVideoButton = youtubeLinearLayout;
    }

    /**
     * Type 2: the NestedScrollView goes to iconView while rootView gets the inner LinearLayout, so
     * getRootLayout returns that inner layout.
     */
    public PdfItemBinding(NestedScrollView pdf, LinearLayout contentLayout, TextView recyclerDoubtsNoDataText, TextView doubtHeader, EditText inputText, Button submitButton, TextView footerText) {
        this.type = 2;
        this.iconView = pdf;
        this.rootView = contentLayout;
        this.viewPdfButton = recyclerDoubtsNoDataText;
        this.layoutContainer = doubtHeader;
        this.upcomingText = inputText;
        this.youtubeTitle = submitButton;
        this.youtubeVideoButton = footerText;
    }

    /**
     * Type 4: rootView is a CardView, so getCard succeeds and getRootLayout throws
     * ClassCastException.
     */
    public PdfItemBinding(CardView card, TextView titleView, TextView subtitleView, ImageView imageView, TextView labelView, TextView detailView, TextView footerView) {
        this.type = 4;
        this.rootView = card;
        this.viewPdfButton = titleView;
        this.layoutContainer = subtitleView;
        this.iconView = imageView;
        this.upcomingText = labelView;
        this.youtubeTitle = detailView;
        this.youtubeVideoButton = footerView;
    }

    /**
     * Type 3: the first card becomes rootView, and the second card is held only as a View in
     * upcomingText.
     */
    public PdfItemBinding(CardView downloadCard, CardView subscribeCard, ImageView headerImage, TextView halfYearlyEnglishMedium, TextView halfYearlyOdia, FrameLayout progressBar, TextView buyNow) {
        this.type = 3;
        this.rootView = downloadCard;
        this.upcomingText = subscribeCard;
        this.iconView = headerImage;
        this.viewPdfButton = halfYearlyEnglishMedium;
        this.layoutContainer = halfYearlyOdia;
        this.youtubeTitle = progressBar;
        this.youtubeVideoButton = buyNow;
    }

    /**
     * Works for types 3 and 4, where rootView is a CardView. Every other type throws
     * ClassCastException at the cast.
     */
    public final CardView getCard() {
        return switch (type) {
            case 3 -> (CardView) this.rootView;
            default -> (CardView) this.rootView;
        };
    }

    /**
     * Type 1: the RelativeLayout goes to upcomingText and the first ExtendedFloatingActionButton
     * to rootView, so neither accessor's cast succeeds for this type.
     */
    public PdfItemBinding(RelativeLayout pdfViewer, ExtendedFloatingActionButton savePdf, ExtendedFloatingActionButton viewPdf, ExtendedFloatingActionButton downloadPdf, ImageView pdfIcon, VerticalPdfViewPager pdfPager, ProgressBar pdfProgress) {
        this.type = 1;
        this.upcomingText = pdfViewer;
        this.rootView = savePdf;
        this.viewPdfButton = viewPdf;
        this.layoutContainer = downloadPdf;
        this.iconView = pdfIcon;
        this.youtubeTitle = pdfPager;
        this.youtubeVideoButton = pdfProgress;
    }
}
