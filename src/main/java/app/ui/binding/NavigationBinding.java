package app.ui.binding;

import android.view.View;

/** The binding of the search screen's included navigation (SearchLayoutBinding); only its action text is used so far. */
public final class NavigationBinding {
    public View actionText;
}
