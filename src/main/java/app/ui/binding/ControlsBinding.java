package app.ui.binding;

/** The binding of the video player's included controls (VideoPlayerBinding); its views are not used yet. */
public final class ControlsBinding {
}
