package listener;

import android.widget.ImageView;

/** Loads an image from its address into a view (the screens hand out firebase a_2 as theirs). */
public interface ContentListener {
    void c(ImageView imageView, String url);
}
