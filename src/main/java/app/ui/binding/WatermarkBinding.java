package app.ui.binding;

import android.view.View;

/** The binding of the included watermark layout; its views are not used yet. */
public final class WatermarkBinding {

    /** Binds the included layout (ExoActivityBinding's watermark_layout); none of its views are looked up yet. */
    public static WatermarkBinding bind(View view) {
        return new WatermarkBinding();
    }
}
