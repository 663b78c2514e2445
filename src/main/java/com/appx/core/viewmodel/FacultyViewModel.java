/*
 * Loads instructor lists and sends class ratings, each request going out through ApiClient's
 * service. getFaculties builds the same three fields as the FAQ request and always delivers a
 * non-null list to showFaculties on the main thread. rateTeacher posts a JSON body and toasts
 * either the server's message or the failure's message. fetchTeachers instead reuses
 * CustomViewModel's static enqueue, so its consumer can receive null.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FacultyResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.api.ApiClient;
import app.callback.CourseDetailCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The faculty (instructors) of a course or test series; the list (empty when none or on failure) goes to showFaculties on the main thread. */
public class FacultyViewModel extends AndroidViewModel {
    public FacultyViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFaculties(String itemId, boolean isFolderCourse, CourseDetailCallback listener, boolean isTestSeries) {
        Map<String, String> args = new HashMap<>();
        args.put("itemid", itemId);
        // Test series map to item type "3" and courses to "1"; the folder flag becomes "1" or "0".
        args.put("itemtype", isTestSeries ? "3" : "1");
        args.put("folder_wise_course", isFolderCourse ? "1" : "0");
        Handler main = new Handler(Looper.getMainLooper());
        ApiClient.getApiService(getApplication()).getFacultyList(args).enqueue(new Callback<FacultyResponseModel>() {
            @Override
            public void onResponse(Call<FacultyResponseModel> call, Response<FacultyResponseModel> response) {
                // A null body from an error status is treated like no data, giving an empty list.
                List<FacultyDataModel> list = response.body() == null ? null : response.body().getData();
                main.post(() -> listener.showFaculties(list == null ? new ArrayList<>() : list));
            }

            @Override
            public void onFailure(Call<FacultyResponseModel> call, Throwable t) {
                main.post(() -> listener.showFaculties(new ArrayList<>()));
            }
        });
    }

    /** Sends the teacher's rating of a recorded class; the server's answer is toasted on the screen. */
    public void rateTeacher(com.appx.core.activity.StreamingActivity activity, String courseId, String id, String ytFlag,
                            int rating, String courseType) {
        // Five fields form the rating body; rating goes in as a number and the rest as strings.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", id);
        body.addProperty("ytFlag", ytFlag);
        body.addProperty("rating", rating);
        body.addProperty("course_type", courseType);
        Handler main = new Handler(Looper.getMainLooper());
        ApiClient.getApiService(getApplication()).postTeacherRating(body).enqueue(new Callback<com.appx.core.model.CustomResponse>() {
            @Override
            public void onResponse(Call<com.appx.core.model.CustomResponse> call, Response<com.appx.core.model.CustomResponse> response) {
                // With no body, as on an error status, the HTTP status message is toasted in place
                // of the server's own message.
                String message = response.body() == null ? response.message() : response.body().getMessage();
                main.post(() -> android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onFailure(Call<com.appx.core.model.CustomResponse> call, Throwable t) {
                // The toast shows the throwable's message, which can be null for some exceptions.
                main.post(() -> android.widget.Toast.makeText(activity, t.getMessage(), android.widget.Toast.LENGTH_SHORT).show());
            }
        });
    }

    public void fetchTeachers(Consumer<List<FacultyDataModel>> listener) {
        // A failed call, an error status, or an answer without data each pass null here, unlike
        // getFaculties, so the consumer must handle null.
        CustomViewModel.enqueue(ApiClient.getApiService(getApplication()).getInstructorList("0"),
                answer -> listener.accept(answer == null ? null : answer.getData()));
    }
}
