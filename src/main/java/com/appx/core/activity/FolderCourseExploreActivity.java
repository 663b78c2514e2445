package com.appx.core.activity;

/** The new-UI course page (opened from the new-UI list): the selected course, as FolderCourseDetailActivity shows it. */
public class FolderCourseExploreActivity extends FolderCourseDetailActivity {
}
