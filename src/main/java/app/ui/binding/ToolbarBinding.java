/*
 * Takes the views of question layout 2's test toolbar: calculator, navigation, pause, report and
 * translate icons, the title, and the timer with its circular progress.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/** The toolbar of activity_test's question layout 2 (test_toolbar). Its views are not used yet. */
public final class ToolbarBinding {
    /**
     * Compared with FrameToolbarBinding (layout 4), the root is a LinearLayout, and it adds
     * testReport and the three cvr containers. Compared with TestToolbarBinding (layouts 1 and 3),
     * it adds the title, timer and progress.
     */
    public ToolbarBinding(LinearLayout root, ImageView calculatorIcon, LinearLayout cvrMenus,
            LinearLayout cvrRightMenus, LinearLayout cvrTestTimer, RelativeLayout layout, ImageView testNavImage,
            ImageView testPauseImage, CircularProgressBar testProgress, RelativeLayout testProgressLayout,
            ImageView testReport, TextView testTimer, TextView testTitle, ImageView translate) {
    }
}
