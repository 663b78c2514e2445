/*
 * Groups the parts of a multiple-choice question screen. These are the ad banner, section row,
 * marks row, toolbar and bottom buttons as nested bindings, plus the question, images, option list
 * and typed-answer field.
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

/** Question layouts 1 and 3 of activity_test (main_layout_1, main_layout_3). Its views are not used yet. */
public final class MainBinding {
    /**
     * The question can show in an AdvancedWebView or a MathView. An answer can come from the
     * option list or from the EditText. TestPortraitBinding receives this same class as both
     * mainLayout1 and mainLayout3.
     */
    public MainBinding(ConstraintLayout root, AdBannerBinding ads, LinearLayout bottomLayoutBtns, EditText etAnswer,
            View lowerDivider, ImageGridBinding markingLayout, NestedScrollView nestedScroll,
            SectionBinding2 sectionLayout, LinearLayout showQuestion, RelativeLayout testActivityLayout,
            BottomButtonsBinding testBottom, ImageView testImage1, ImageView testImage2, ImageView testImage3,
            RecyclerView testOptionList, AdvancedWebView testQuestion, MathView testQuestionMaths,
            TestToolbarBinding testToolbar, int variant) {
    }
}
