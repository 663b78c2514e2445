/*
 * Holds the widgets of a document-viewer screen that comes in three layout shapes, one per
 * constructor, each recording its shape in variant. Because one field name maps to different
 * widget classes per shape, most fields are declared View or Object and callers cast them
 * according to variant. getContentLayout is the one typed accessor and depends on contentLayout
 * having been given a RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

public final class DocumentViewerBinding {

    /**
     * RecyclerView in variants 0 and 2, TextView in variant 1.
     */
    public final View recyclerView;

    public final View titleView;

    public final View pdfView;

    public final View contentLayout;

    public final LinearLayout footerLayout;

    public final View subtitleView;

    public final LinearLayout bottomLayout;

    public final LinearLayout headerLayout;

    public final ImageView thumbnailImage;

    public final TextView pageCountText;

    public final ImageView closeImage;

    public final View toolbarView;

    /**
     * RelativeLayout in variant 0, TextView in variant 1, ImageView in variant 2.
     */
    public final View loadingView;

    /**
     * Object rather than View because variant 0 passes a ListItemBinding here, while variants 1
     * and 2 pass a TextView and an ImageView.
     */
    public final Object pdfViewerHolder;

    /**
     * ProgressBar in variant 0, TextView in variant 1, ImageView in variant 2.
     */
    public final View progressBar;

    // Identifies which layout this shared binding class was built for.
    public final int variant;

    /**
     * Variant 2 shape: nearly every slot is an ImageView, and contentLayout is an ImageView rather
     * than a layout.
     */
    public DocumentViewerBinding(LinearLayout headerLayout, ImageView thumbnailImage, TextView pageCountText,
            ImageView closeImage, ImageView contentLayout, ImageView toolbarView, LinearLayout footerLayout,
            LinearLayout bottomLayout, RecyclerView recyclerView, ImageView loadingView, ImageView pdfViewerHolder,
            ImageView pdfView, ImageView progressBar, ImageView titleView, ImageView subtitleView) {
        variant = 2;
        this.headerLayout = headerLayout;
        this.thumbnailImage = thumbnailImage;
        this.pageCountText = pageCountText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.pdfViewerHolder = pdfViewerHolder;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Variant 1 shape, rooted in a RelativeLayout content layout with a CardView toolbar and
     * TextViews in most other slots.
     */
    public DocumentViewerBinding(RelativeLayout contentLayout, ImageView thumbnailImage, ImageView closeImage,
            CardView toolbarView, TextView pageCountText, TextView titleView, TextView subtitleView,
            TextView loadingView, LinearLayout headerLayout, TextView pdfViewerHolder, TextView recyclerView,
            LinearLayout footerLayout, TextView pdfView, LinearLayout bottomLayout, TextView progressBar) {
        variant = 1;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.closeImage = closeImage;
        this.toolbarView = toolbarView;
        this.pageCountText = pageCountText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.loadingView = loadingView;
        this.headerLayout = headerLayout;
        this.pdfViewerHolder = pdfViewerHolder;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.pdfView = pdfView;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
    }

    /**
     * Variant 0 shape, the one that carries the PDFView, a RecyclerView and a ProgressBar in their
     * namesake fields.
     */
    public DocumentViewerBinding(RelativeLayout contentLayout, LinearLayout headerLayout, ImageView thumbnailImage,
            RelativeLayout toolbarView, ImageView closeImage, LinearLayout footerLayout,
            ListItemBinding pdfViewerHolder, RecyclerView recyclerView, RelativeLayout loadingView, PDFView pdfView,
            LinearLayout bottomLayout, ProgressBar progressBar, TextView pageCountText, TextView titleView,
            TextView subtitleView) {
        variant = 0;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.thumbnailImage = thumbnailImage;
        this.toolbarView = toolbarView;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.pdfViewerHolder = pdfViewerHolder;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.pdfView = pdfView;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.pageCountText = pageCountText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Both branches cast the same field, so the switch does not change the result; the cast
     * succeeds for variants 0 and 1, whose constructors take a RelativeLayout, and throws
     * ClassCastException for variant 2, where contentLayout is an ImageView.
     */
    public final RelativeLayout getContentLayout() {
        switch (variant) {
            case 0: return (RelativeLayout) contentLayout;
            default: return (RelativeLayout) contentLayout;
        }
    }
}
