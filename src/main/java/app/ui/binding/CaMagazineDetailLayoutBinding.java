package app.ui.binding;

import android.view.View;

/** A current-affairs magazine's detail layout; only its details text is used so far. */
public final class CaMagazineDetailLayoutBinding {
    public View detailsText;
}
