/*
 * Takes the parts of question layout 4. These are an ad banner, the marks row, a section part, a
 * toolbar and navigation buttons as nested bindings, plus the question area, images, option list
 * and answer field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import player.LivePlayerBinding;

/** Question layout 4 of activity_test (main_layout_4). Its views are not used yet. */
public final class QuestionLayoutBinding {
    /**
     * Unlike layouts 1 to 3, it has no web view or MathView: the question area is a RelativeLayout
     * with a numberingQuestion TextView. sectionLayout is a LivePlayerBinding. There is no variant
     * argument.
     */
    public QuestionLayoutBinding(ConstraintLayout root, AdBannerBinding ads, LinearLayout bottomLayoutBtns,
            EditText etAnswer, View lowerDivider, QuestionMarksBinding markingLayout, NestedScrollView nestedScroll,
            TextView numberingQuestion, LivePlayerBinding sectionLayout, LinearLayout showQuestion,
            RelativeLayout testActivityLayout, NavigationButtonsBinding testBottom, ImageView testImage1,
            ImageView testImage2, ImageView testImage3, RecyclerView testOptionList, RelativeLayout testQuestionLayout,
            FrameToolbarBinding testToolbar) {
    }
}
