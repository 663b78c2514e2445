package app.ui.binding;

/** The binding of the home screen's included toolbar (HomeBinding); its views are not used yet. */
public final class HomeToolbarBinding {
}
