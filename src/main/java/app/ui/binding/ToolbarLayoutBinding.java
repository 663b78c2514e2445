package app.ui.binding;

/** The binding of the search screen's included toolbar (SearchLayoutBinding); its views are not used yet. */
public final class ToolbarLayoutBinding {
}
