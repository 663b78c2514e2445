package app.ui.binding;

/** The binding of an included panel layout; its views are not used yet. */
public final class PanelBinding {
}
