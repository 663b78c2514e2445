package com.appx.core.model;

/** A course-expiry notification kept for one course. */
public class CourseExpiryNotificationModel {
    private CourseModel courseModel;

    public CourseExpiryNotificationModel(CourseModel courseModel) {
        this.courseModel = courseModel;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }
}
