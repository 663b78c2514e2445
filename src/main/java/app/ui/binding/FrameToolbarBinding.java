package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/** The toolbar of activity_test's question layout 4 (test_toolbar). Its views are not used yet. */
public final class FrameToolbarBinding {
    public FrameToolbarBinding(FrameLayout root, ImageView calculatorIcon, RelativeLayout layout,
            ImageView testNavImage, ImageView testPauseImage, CircularProgressBar testProgress,
            RelativeLayout testProgressLayout, TextView testTimer, TextView testTitle, ImageView translate) {
    }
}
