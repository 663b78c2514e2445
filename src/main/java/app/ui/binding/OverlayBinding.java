/*
 * Pairs a RelativeLayout container with a logo ImageView and records a caller-chosen variant
 * number; getContainer returns the container whatever the variant.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class OverlayBinding {
    public final int variant;

    public final RelativeLayout container;

    public final ImageView logoImage;

    /**
     * The variant is stored as given; nothing here checks its range.
     */
    public OverlayBinding(RelativeLayout container, ImageView logoImage, int variant) {
        this.variant = variant;
        this.container = container;
        this.logoImage = logoImage;
    }

    public final RelativeLayout getContainer() {
        switch (variant) {
            case 0: return container;
            default: return container;
        }
    }
}
