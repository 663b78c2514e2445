package com.appx.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** A test being taken: its sections with their questions (from the server) and the answers given, by question number. */
public class TestViewModel extends CustomViewModel {
    private final Map<Integer, String> answers = new HashMap<>();
    private List<TestSectionModel> sections = new ArrayList<>();

    public TestViewModel(@NonNull Application application) {
        super(application);
    }

    /** The test's sections (none when the server can't be had). */
    public void fetchSections(String testId, Consumer<List<TestSectionModel>> done) {
        enqueue(api().getTestSectionResponse(Integer.parseInt(testId)), answer -> {
            sections = answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData();
            done.accept(sections);
        });
    }

    public String getAnswer(int questionNumber) {
        return answers.get(questionNumber);
    }

    public void updateOptionState(int questionNumber, String answer) {
        answers.put(questionNumber, answer);
    }

    /** Hands the answers given in: the server ends the user's attempt at the test; done gets its answer. */
    public void endTestAttempt(String testId, Consumer<TestAttemptServerResponseModel> done) {
        enqueue(api().endTestAttempt(new UpdateTestAttemptRequestModel(testId, userId(), new Gson().toJson(answers))), done);
    }

    /** True (and the user is told) when the question's section already has as many answers as it allows, this one aside. */
    public boolean checkMaxQuestionCount(int questionNumber) {
        for (TestSectionModel section : sections) {
            int answered = 0;
            boolean inSection = false;
            for (TestQuestionSolutionModel question : section.getQuestions()) {
                inSection |= question.getQuestionNumber() == questionNumber;
                if (question.getQuestionNumber() != questionNumber && answers.containsKey(question.getQuestionNumber())) answered++;
            }
            if (inSection && section.getMaxQuestions() > 0 && answered >= section.getMaxQuestions()) {
                Toast.makeText(getApplication(), "You can answer only " + section.getMaxQuestions() + " questions in "
                        + section.getName(), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }
}
