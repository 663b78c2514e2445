/*
 * Fetches live-class data for the live screens and sends what the viewer posts during a class.
 * getLiveClass asks for the whole live list and picks one entry from it. sendComment and
 * submitAnswer share the Told callback, which shows the server's message as a toast. The course
 * methods give CustomViewModel.enqueue a request and a lambda that passes the answer's data, or
 * null, to a LiveClassFragment. getLiveClass and Told both reach the UI through the one
 * main-looper Handler.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.GenericModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NavigationLiveClassModel;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.cache.LiveClassFragment;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The live class now on (the first listed, or the one tapped) for the players, and what the viewer sends in it. */
public class LiveViewModel extends AndroidViewModel {
    /**
     * Runs the shown consumer and every Toast on the main thread; getLiveClass and Told both post
     * through it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public LiveViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The live class of that id (null: the first) goes to shown on the main thread; none is shown when there is none
     * or it can't be had.
     */
    public void getLiveClass(String id, Consumer<NavigationLiveClassDataModel> shown) {
        // The id is never sent: the request always passes 0, and the id only filters the returned
        // list below.
        ApiClient.getApiService(getApplication()).getLiveClassV2(0).enqueue(new Callback<NavigationLiveClassModel>() {
            @Override
            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                // A missing body or data list ends the call silently, as onFailure does, so shown
                // is then never called.
                if (response.body() != null && response.body().getData() != null) {
                    for (NavigationLiveClassDataModel live : response.body().getData()) {
                        // A null id takes the first entry; otherwise the first entry whose id
                        // equals it wins, e.g. id "12" skips entries "10" and "11". With no match,
                        // shown is never called.
                        if (id == null || id.equals(live.getId())) {
                            main.post(() -> shown.accept(live));
                            // Returning after the first match means shown runs at most once per
                            // call.
                            return;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
            }
        });
    }

    /**
     * Builds a JSON body with the keys live_class_id, user_id and comment and posts it; Told
     * reports the outcome.
     */
    public void sendComment(String liveClassId, String userId, String comment) {
        JsonObject body = new JsonObject();
        body.addProperty("live_class_id", liveClassId);
        body.addProperty("user_id", userId);
        body.addProperty("comment", comment);
        ApiClient.getApiService(getApplication()).postLiveVideoQuestion(body).enqueue(new Told<>());
    }

    /** The answer to a live question (the quiz or the poll). */
    public void submitAnswer(String answer, String userId, String questionId) {
        ApiClient.getApiService(getApplication()).postQuizAttempt(userId, questionId, answer).enqueue(new Told<>());
    }

    /** Tells the viewer the server's answer. */
    private final class Told<T extends GenericModel> implements Callback<T> {
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A null body, which Retrofit gives for a non-2xx response, falls back to the HTTP
            // status message; otherwise the model's own message is shown.
            main.post(() -> Toast.makeText(getApplication(), response.body() == null ? response.message()
                    : response.body().getMessage(), Toast.LENGTH_SHORT).show());
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // On a network or conversion failure the toast shows the throwable's own message.
            main.post(() -> Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }

    /** The live and upcoming classes of a new course. */
    public void getNewCourseLive(String courseId, LiveClassFragment fragment) {
        // Both course lists send the id under the key courseid in a one-entry map, and a null
        // answer reaches the fragment as null rather than as an empty list.
        CustomViewModel.enqueue(ApiClient.getApiService(getApplication()).getUpcomingCourseList(Collections.singletonMap("courseid", courseId)),
                answer -> fragment.showLiveClasses(answer == null ? null : answer.getData()));
    }

    public void getLiveUpcomingClass(String courseId, LiveClassFragment fragment) {
        CustomViewModel.enqueue(ApiClient.getApiService(getApplication()).getLiveUpcomingCourseList(Collections.singletonMap("courseid", courseId)),
                answer -> fragment.showLiveClasses(answer == null ? null : answer.getData()));
    }

    public void getPreviousLiveVideos(String courseId, boolean isNewCourse, LiveClassFragment fragment) {
        Map<String, String> args = new HashMap<>();
        args.put("courseid", courseId);
        // Unlike the two calls above, two keys are sent here; new_course is "1" for a new course
        // and "0" otherwise, e.g. ("42", true) sends courseid=42 and new_course=1.
        args.put("new_course", isNewCourse ? "1" : "0");
        CustomViewModel.enqueue(ApiClient.getApiService(getApplication()).getPreviousVideos(args),
                answer -> fragment.showPreviousVideos(answer == null ? null : answer.getData()));
    }
}
