/*
 * Watches the answer text box of the test screen and records each change as the current question's
 * option state in the test view model. Only onTextChanged acts; the other two callbacks are empty.
 */
package app.click;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

import com.appx.core.activity.TestActivity;

public final class QuestionTextWatcher implements TextWatcher {
    public final TestActivity activity;


    public QuestionTextWatcher(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text for which AppUtils.isNullOrEmpty holds is not recorded.
        if (AppUtils.isNullOrEmpty(charSequence.toString())) {
            return;
        }
        TestActivity testActivity = activity;
        // The question number comes from the activity's current question each time the text
        // changes.
        int questionNumber = testActivity.currentQuestion.getQuestionNumber();
        // If checkMaxQuestionCount returns true for this question number, the update is skipped.
        if (testActivity.testViewModel.checkMaxQuestionCount(questionNumber)) {
            return;
        }
        testActivity.testViewModel.updateOptionState(testActivity.currentQuestion.getQuestionNumber(), charSequence.toString());
    }
}
