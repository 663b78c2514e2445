/*
 * Takes the parts of question layout 2. These are the ad banner, marks row, section tabs, toolbar
 * and bottom buttons as nested bindings, and the question as an AdvancedWebView or MathView with
 * images, options and an answer field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** Question layout 2 of activity_test (main_layout_2). Its views are not used yet. */
public final class QuestionPanelBinding {
    /**
     * testBottom is a TestPortraitBinding built through its LinearLayout constructor, the
     * answer-buttons form. The same class's RelativeLayout form wraps this whole layout as
     * mainLayout2.
     */
    public QuestionPanelBinding(ConstraintLayout root, AdBannerBinding ads, LinearLayout bottomLayoutBtns,
            EditText etAnswer, View lowerDivider, MarkingLayoutBinding markingLayout, NestedScrollView nestedScroll,
            SectionTabsBinding sectionLayout, LinearLayout showQuestion, RelativeLayout testActivityLayout,
            TestPortraitBinding testBottom, ImageView testImage1, ImageView testImage2, ImageView testImage3,
            RecyclerView testOptionList, AdvancedWebView testQuestion, MathView testQuestionMaths,
            ToolbarBinding testToolbar) {
    }
}
