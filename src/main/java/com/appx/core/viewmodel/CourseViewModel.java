package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

import app.listener.CustomOrderCallback;
import app.util.AppUtils;

/** Courses: the subscription store's list, and the course selected for the next screen (app prefs SELECTED_COURSE). */
public class CourseViewModel extends CustomViewModel {
    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    /** folderWise: the folder-wise subscription courses ("1"), else the others. */
    public void fetchSubscriptionCourses(CustomOrderCallback listener, boolean folderWise) {
        enqueue(api().getSubscriptionCourseList(folderWise ? "1" : "0"), answer -> {
            listener.onRequestComplete();
            if (answer == null) listener.showErrorToast("Could not load the courses");
            else listener.showCourses(answer.getData());
        });
    }

    public void setSelectedCourse(CourseModel course) {
        AppUtils.getAppPreferences(getApplication()).edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }
}
