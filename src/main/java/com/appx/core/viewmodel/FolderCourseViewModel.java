package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callback.CoursePricingListener;
import app.util.AppUtils;
import listener.FeaturedCoursesListener;

/** Folder courses: the course selected for the next screen (app prefs SELECTED_COURSE, shared with CourseViewModel). */
public class FolderCourseViewModel extends CustomViewModel {
    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedCourse(CourseModel course) {
        AppUtils.getAppPreferences(getApplication()).edit()
                .putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }

    /** The course selected last, or null. */
    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString("SELECTED_COURSE", null),
                CourseModel.class);
    }

    /** A page of the folder's courses from the offset page (the server sends 10); a failed answer loads none. */
    public void getFolderCourses(CoursePricingListener listener, int page) {
        enqueue(api().getFolderCourseList(String.valueOf(page), null), answer -> {
            List<CourseModel> courses = answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData();
            if (answer == null) listener.showMessage("Could not load the courses");
            listener.onCoursesLoaded(courses, courses.size());
        });
    }

    /** The featured folder courses, as kept from the last answer. */
    public List<CourseModel> getFeaturedFolderCourses() {
        return kept("FEATURED_FOLDER_COURSES", new TypeToken<List<CourseModel>>() { });
    }

    public void getFeaturedFolderCourses(FeaturedCoursesListener listener) {
        enqueue(api().getFeaturedCourseList("0"), answer -> {
            if (answer == null) return;
            List<CourseModel> courses = new ArrayList<>();
            for (CourseModel course : answer.getData()) if ("1".equals(course.getFolderWiseCourse())) courses.add(course);
            keep("FEATURED_FOLDER_COURSES", courses);
            listener.showFeaturedFolderCourses(courses);
        });
    }
}
