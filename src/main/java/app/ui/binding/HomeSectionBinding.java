package app.ui.binding;

/** The binding of the home screen's included bottom section (HomeBinding); its views are not used yet. */
public final class HomeSectionBinding {
}
