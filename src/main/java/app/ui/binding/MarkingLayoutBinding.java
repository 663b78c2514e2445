/*
 * Takes the views of a question's marks row: marks, question number and type, timer, and the
 * review and report icons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The marks row of activity_test's question layout 2 (marking_layout). Its views are not used yet. */
public final class MarkingLayoutBinding {
    /**
     * Unlike QuestionMarksBinding (layout 4), it also takes cvrMarkings, cvrQuestionType,
     * questionsType and the two "Old" marks texts. It has no questionNo.
     */
    public MarkingLayoutBinding(LinearLayout root, LinearLayout cvrMarkings, LinearLayout cvrQuestionType,
            ImageView markedForReviewIcon, TextView questionsType, TextView testNegativeMarks,
            TextView testNegativeMarksOld, TextView testPositiveMarks, TextView testPositiveMarksOld,
            TextView testQuestionNo, TextView testQuestionTimer, ImageView testReport, RelativeLayout view2, View view3,
            View viewNumBelowQues) {
    }
}
