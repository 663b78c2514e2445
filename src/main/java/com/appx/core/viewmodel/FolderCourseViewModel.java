package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

import app.util.AppUtils;

/** Folder courses: the course selected for the next screen (app prefs SELECTED_FOLDER_COURSE). */
public class FolderCourseViewModel extends CustomViewModel {
    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedCourse(CourseModel course) {
        AppUtils.getAppPreferences(getApplication()).edit()
                .putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
    }

    /** The course selected last, or null. */
    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString("SELECTED_FOLDER_COURSE", null),
                CourseModel.class);
    }
}
