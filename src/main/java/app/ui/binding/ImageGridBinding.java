/*
 * Holds a LinearLayout root with two images and two overlay views, plus a layoutType value
 * supplied by the caller. The single constructor stores each argument unchanged, and there is no
 * bind or getRoot, so callers read root directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageGridBinding {
    // Tells which of the layouts sharing this class the fields were bound from
    public final int layoutType;
    public final LinearLayout root;

    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * The overlays are plain Views, so any widget type fits.
     */
    public final View firstOverlay;
    public final View secondOverlay;

    public ImageGridBinding(
        LinearLayout root,
        ImageView firstImage,
        ImageView secondImage,
        View firstOverlay,
        View secondOverlay,
        int layoutType
    ) {
        this.layoutType = layoutType;
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
    }
}
