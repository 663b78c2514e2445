package app.ui.binding;

/** The binding of the home screen's included content panel (HomeBinding); its views are not used yet. */
public final class ContentPanel {
}
