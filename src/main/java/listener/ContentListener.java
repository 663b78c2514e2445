package listener;

import android.widget.ImageView;

/** Loads an image from its address into a view (the screens hand out SharedCallbacks as theirs). */
public interface ContentListener {
    void loadImage(ImageView imageView, String url);
}
