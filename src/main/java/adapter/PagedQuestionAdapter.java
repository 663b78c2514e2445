/*
 * Question rows are paired, by position, with a parallel list of other-language questions kept in
 * otherItems.
 */
package adapter;

import com.appx.core.model.TestQuestionSolutionModel;

import java.util.ArrayList;
import java.util.List;

/** A test's questions (TestQuestionFragment), each with its other-language text where there is one. */
public class PagedQuestionAdapter extends TextRowAdapter<TestQuestionSolutionModel> {
    public final List<TestQuestionSolutionModel> otherItems = new ArrayList<>();

    public void addItems(List<TestQuestionSolutionModel> questions, List<TestQuestionSolutionModel> others) {
        // Both lists must grow in step. The others are added before the questions, so they are
        // already in place when the new rows bind.
        otherItems.addAll(others);
        addItems(questions);
    }

    @Override
    protected String label(TestQuestionSolutionModel question) {
        // indexOf matches by equals. Past the end of otherItems only the main text shows: with 3
        // questions and 2 others, the third row has one line.
        int i = items.indexOf(question);
        return question.getQuestion() + (i < otherItems.size() ? "\n" + otherItems.get(i).getQuestion() : "");
    }
}
