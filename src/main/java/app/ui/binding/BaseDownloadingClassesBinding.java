package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The data-binding base of the downloading-classes list (DownloadingClassesBinding): its empty-list image. */
public abstract class BaseDownloadingClassesBinding extends ViewDataBinding {
    public final ImageView noCorseImage;

    protected BaseDownloadingClassesBinding(View root, ImageView noCorseImage) {
        super(root);
        this.noCorseImage = noCorseImage;
    }
}
