package app.ui.binding;

/** The binding of a form's embedded include (FormBinding layout 1); its views are not used yet. */
public final class EmbeddedLayoutBinding {
}
