package com.appx.core.activity;

/** A folder course's contents: what the selected course holds. */
public class FolderCourseTabContentsActivity extends FolderCourseDetailActivity {
    @Override
    protected String describe() {
        return "Videos: " + course.getVideoCount() + "\nPDFs: " + course.getPdfCount() + "\nTests: " + course.getTestCount();
    }
}
