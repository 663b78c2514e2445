package app.ui.binding;

/** The binding of an included list section; its views are not used yet. */
public final class ListSectionBinding {
}
