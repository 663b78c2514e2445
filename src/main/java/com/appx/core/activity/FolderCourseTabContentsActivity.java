package com.appx.core.activity;

/** A folder course's contents: what the selected course holds. */
public class FolderCourseTabContentsActivity extends FolderCourseDetailActivity {
    @Override
    protected String describe() {
        return "Videos: " + count(course.getVideoCount()) + "<br>PDFs: " + count(course.getPdfCount()) + "<br>Tests: "
                + count(course.getTestCount());
    }

    /** A count the course lacks is none. */
    private static String count(String count) {
        return count == null ? "0" : count;
    }
}
