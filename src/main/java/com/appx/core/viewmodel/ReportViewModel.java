/*
 * Sends a user's report of a faulty question to the server, either a quiz question by quiz id and
 * number or another question by id, and drops the server's answer.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.ReportQuizQuestionBodyModel;

/** Reports of a wrong question: the issue picked and the user's words. */
public class ReportViewModel extends CustomViewModel {
    public ReportViewModel(@NonNull Application application) {
        super(application);
    }

    public void reportQuiz(int questionNo, String quizId, String issue, String text) {
        // The issue and the user's text go as one string, e.g. "Wrong answer" and "B is right"
        // become "Wrong answer: B is right"; the question number is sent as text.
        enqueue(api().reportQuizQuestion(new ReportQuizQuestionBodyModel(quizId, String.valueOf(questionNo), userId(),
                issue + ": " + text)), answer -> { });
    }

    public void reportQuestion(String questionId, String issue, String text) {
        // An empty string fills the request's first field, and the answer is dropped as in
        // reportQuiz.
        enqueue(api().reportQuestion(new ReportQuestionRequestModel("", questionId, userId(), issue + ": " + text)),
                answer -> { });
    }
}
