package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The marks row of activity_test's question layout 4 (marking_layout). Its views are not used yet. */
public final class QuestionMarksBinding {
    public QuestionMarksBinding(LinearLayout root, ImageView markedForReviewIcon, TextView questionNo,
            TextView testNegativeMarks, TextView testPositiveMarks, TextView testQuestionNo, TextView testQuestionTimer,
            ImageView testReport, RelativeLayout view2, View view3, View viewNumBelowQues) {
    }
}
