package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** The toolbar of activity_test's question layouts 1 and 3 (test_toolbar). Its views are not used yet. */
public final class TestToolbarBinding {
    public TestToolbarBinding(LinearLayout root, ImageView calculatorIcon, ImageView testNavImage,
            ImageView testPauseImage, ImageView testReport, ImageView translate, int variant) {
    }
}
