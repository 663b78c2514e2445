package app.ui.binding;

/** The binding of the included watermark layout; its views are not used yet. */
public final class WatermarkBinding {
}
