/*
 * Abstract data-binding base that stores one ImageView reference and passes the root view up to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
    public final ImageView logoImage;

    public AvatarBinding(View root, ImageView logoImage) {
        super(root);
        this.logoImage = logoImage;
    }
}
