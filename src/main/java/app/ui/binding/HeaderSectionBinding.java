package app.ui.binding;

/** The binding of an included header section; its views are not used yet. */
public final class HeaderSectionBinding {
}
