package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

import app.callback.CourseDetailCallback;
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

    /** The course selected last goes to the listener; nothing happens when none is stored. */
    public void getSelectedCourse(CourseDetailCallback listener) {
        CourseModel course = new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString("SELECTED_COURSE", null),
                CourseModel.class);
        if (course != null) listener.showCourseDetails(course);
    }

    public void setSelectedCourse(CourseModel course) {
        AppUtils.getAppPreferences(getApplication()).edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }
}
