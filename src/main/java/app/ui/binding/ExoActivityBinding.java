/*
 * Holds the views of a video playback screen, created either by inflating and binding the layout
 * through inflate or by one of two constructors. inflate looks up each required child by id in a
 * fixed order, wraps sub-layouts in their own binding objects and passes everything to the
 * constructor that sets variant 0. The other constructor sets variant 1 and takes plain widgets in
 * different slots. Fields are typed View or Object where the two constructors store different
 * types, so readers must check variant before casting.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sscmaker.ssc.R;

import player.LivePlayerBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoActivityBinding {
    /**
     * 0 when built by inflate or the binding-typed constructor, 1 when built from the widget-only
     * constructor.
     */
    public final int variant;

    public final LinearLayout root;
    public final TextView resolution;
    /**
     * ads is an AdBannerBinding in variant 0 and a ProgressBar in variant 1; landscapeAds, toolbar
     * and watermark are likewise bindings in variant 0 and plain widgets in variant 1.
     */
    public final Object ads;
    public final TextView timeLeft;
    public final Object landscapeAds;
    /**
     * settings, spinner, videoLayout and videoView hold an ImageButton, a MaterialSpinner, a
     * RelativeLayout and a PlayerView in variant 0, and TextViews in variant 1.
     */
    public final View settings;
    public final View spinner;
    public final LinearLayout timeLeftLayout;
    public final Object toolbar;
    public final View videoLayout;
    public final View videoView;
    public final Object watermark;

    /**
     * Variant 1 takes ads third, after resolution, while the variant 0 constructor takes it
     * second, so an argument list cannot be moved between them.
     */
    public ExoActivityBinding(
            LinearLayout root,
            TextView resolution,
            ProgressBar ads,
            TextView timeLeft,
            TextView landscapeAds,
            TextView settings,
            TextView spinner,
            LinearLayout timeLeftLayout,
            Button toolbar,
            TextView videoLayout,
            TextView videoView,
            TextView watermark) {
        this.variant = 1;
        this.root = root;
        this.resolution = resolution;
        this.ads = ads;
        this.timeLeft = timeLeft;
        this.landscapeAds = landscapeAds;
        this.settings = settings;
        this.spinner = spinner;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbar = toolbar;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.watermark = watermark;
    }

    public static ExoActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root receives no layout params
        // from a container; the cast at the end requires the root to be a LinearLayout.
        View view = inflater.inflate(R.layout.activity_exo, null, false);
        // n always holds the id of the lookup in progress; when a lookup returns null the chain
        // falls through and n names that view in the exception. For example, if spinner is
        // missing, n is R.id.spinner and the message ends with its resource name.
        int n = R.id.ads;
        View ads = ViewBindings.findChildViewById(view, R.id.ads);
        if (ads != null) {
            // The portrait ads view is bound through AdBannerBinding.bind, whereas the landscape
            // view below is cast to AdView and wrapped directly.
            AdBannerBinding ads2 = AdBannerBinding.bind(ads);
            n = R.id.landscape_ads;
            View landscapeAds = ViewBindings.findChildViewById(view, R.id.landscape_ads);
            if (landscapeAds != null) {
                // A found view of the wrong type throws ClassCastException at this cast instead of
                // the missing-view exception; the same holds for each cast below.
                AdView landscapeAds2 = (AdView) landscapeAds;
                // The AdView fills both view arguments, with variant 1.
                AdBannerBinding landscape = new AdBannerBinding(landscapeAds2, landscapeAds2, 1);
                n = R.id.resolution_textView;
                TextView resolution = (TextView) ViewBindings.findChildViewById(view, R.id.resolution_textView);
                if (resolution != null) {
                    n = R.id.settings;
                    ImageButton settings = (ImageButton) ViewBindings.findChildViewById(view, R.id.settings);
                    if (settings != null) {
                        n = R.id.spinner;
                        MaterialSpinner spinner = (MaterialSpinner) ViewBindings.findChildViewById(view, R.id.spinner);
                        if (spinner != null) {
                            n = R.id.time_left;
                            TextView timeLeft = (TextView) ViewBindings.findChildViewById(view, R.id.time_left);
                            if (timeLeft != null) {
                                n = R.id.time_left_layout;
                                LinearLayout timeLeftLayout =
                                        (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_left_layout);
                                if (timeLeftLayout != null) {
                                    n = R.id.toolbar;
                                    View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The toolbar is bound by LivePlayerBinding.bind before
                                        // video_layout is looked up, so any failure inside that
                                        // call surfaces first.
                                        LivePlayerBinding toolbar2 = LivePlayerBinding.bind(toolbar);
                                        n = R.id.video_layout;
                                        RelativeLayout videoLayout =
                                                (RelativeLayout) ViewBindings.findChildViewById(view, R.id.video_layout);
                                        if (videoLayout != null) {
                                            n = R.id.video_view;
                                            PlayerView videoView =
                                                    (PlayerView) ViewBindings.findChildViewById(view, R.id.video_view);
                                            if (videoView != null) {
                                                n = R.id.watermark_layout;
                                                View watermarkLayout =
                                                        ViewBindings.findChildViewById(view, R.id.watermark_layout);
                                                if (watermarkLayout != null) {
                                                    WatermarkBinding watermarkLayout2 =
                                                            WatermarkBinding.bind(watermarkLayout);
                                                    // Every required view was found, so the
                                                    // binding-typed constructor runs and the result has
                                                    // variant 0.
                                                    return new ExoActivityBinding((LinearLayout) view, ads2, landscape,
                                                            resolution, settings, spinner,
                                                            timeLeft, timeLeftLayout, toolbar2, videoLayout,
                                                            videoView, watermarkLayout2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String name = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Each branch returns root, so the result does not depend on variant.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    /**
     * Variant 0: sub-layouts arrive as binding objects and widgets as their real types, in the
     * order inflate passes them.
     */
    public ExoActivityBinding(
            LinearLayout root,
            AdBannerBinding ads,
            AdBannerBinding landscapeAds,
            TextView resolution,
            ImageButton settings,
            MaterialSpinner spinner,
            TextView timeLeft,
            LinearLayout timeLeftLayout,
            LivePlayerBinding toolbar,
            RelativeLayout videoLayout,
            PlayerView videoView,
            WatermarkBinding watermark) {
        this.variant = 0;
        this.root = root;
        this.ads = ads;
        this.landscapeAds = landscapeAds;
        this.resolution = resolution;
        this.settings = settings;
        this.spinner = spinner;
        this.timeLeft = timeLeft;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbar = toolbar;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.watermark = watermark;
    }

}
