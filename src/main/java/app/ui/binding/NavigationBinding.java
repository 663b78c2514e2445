package app.ui.binding;

/** The binding of the search screen's included navigation (SearchLayoutBinding); its views are not used yet. */
public final class NavigationBinding {
}
