package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * activity_test's main_layout (its four question layouts), or the answer buttons of question layout 2 (test_bottom).
 * Its views are not used yet.
 */
public final class TestPortraitBinding {
    public TestPortraitBinding(LinearLayout root, TextView clearResponse, TextView markAndNext, TextView previous,
            Button saveAndNext, int variant) {
    }

    public TestPortraitBinding(RelativeLayout root, MainBinding mainLayout1, QuestionPanelBinding mainLayout2,
            MainBinding mainLayout3, QuestionLayoutBinding mainLayout4, int variant) {
    }
}
