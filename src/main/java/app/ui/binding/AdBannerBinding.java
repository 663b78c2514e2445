/*
 * Wraps a banner AdView as a view binding. bind casts the given view to AdView and stores that one
 * object as both rootView and adView, with layoutType 0. getRoot returns rootView whatever
 * layoutType holds.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.AdView;

public final class AdBannerBinding {
    // Tells which of the layouts sharing this class the fields were bound from
    public final int layoutType;

    public final AdView rootView;

    public final AdView adView;

    /**
     * Throws ClassCastException if rootView is not an AdView, because no child lookup happens
     * here.
     */
    public static AdBannerBinding bind(View rootView) {
        AdView adView = (AdView) rootView;
        return new AdBannerBinding(adView, adView, 0);
    }

    public final AdView getRoot() {
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public AdBannerBinding(AdView rootView, AdView adView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.adView = adView;
    }
}
