/*
 * Taps rows and links on a course's contents screen and checks what each one opens. The cases are
 * an audio class's saved record, the player chosen for a live class, a chat room's title, a free
 * subject's classes, a comment image and a counselling link. The drive categories and a slider
 * course's test series are also covered. start seeds the selected course into app preferences
 * before the contents screen is built. The tests read what was opened through Robolectric's shadow
 * of that screen.
 */
package app.dispatch;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.tapRow;
import static app.dispatch.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Wait;
import app.actions.ActionScreensTest;
import app.util.AppUtils;
import backend.Backend;

/** The lists of a course's contents, of the Google-Drive courses and of a course's test series, tapped. */
@RunWith(RobolectricTestRunner.class)
public class ContentClicksTest {
    private Backend backend;
    private FolderCourseTabContentsActivity page;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        // the course the folder list selects before it opens the contents
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"101\", \"course_name\": \"Maths Foundation\"}").commit();
        // The selected course is committed first so the contents screen finds it when it starts;
        // commit writes synchronously, so the value is in place before the build.
        page = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.close();
    }

    private Intent started() {
        // Pops the next intent the contents screen started, so each call returns the following
        // one, or null once none remain.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void audioClassIsSavedThenPlayed() {
        tapRow(content(page), 0, "Reasoning in audio");
        // The tap stores the class as the app's current record, which is read back to check the
        // fields copied from the server's listing; it also starts the streaming screen.
        AllRecordModel record = AppUtils.getRecord(page);
        assertEquals("https://media.example.com/a1.mp3", record.getCurrentUrl());
        // the class's PDF, save flag, DRM key and qualities as the server lists them
        assertEquals("https://media.example.com/a1.pdf", record.getPdfLink());
        assertEquals("1", record.getSaveFlag());
        assertEquals("k-a1", record.getVideoKeySecured());
        // Index 1 is the second quality the record lists.
        assertEquals("https://media.example.com/a1-low.mp3", record.getQualities().get(1).getPathSecured());
        assertEquals(StreamingActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void liveClassPlaysItsVideo() {
        tapRow(content(page), 1, "Live maths");
        // A live class with a video id opens the video player, and sharing from it must produce a
        // watch link built from that id.
        YoutubePlayerActivity player = open(YoutubePlayerActivity.class, page);
        assertEquals("Live maths", text(player));
        player.findViewById(R.id.share_button).performClick();
        assertTrue(ActionScreensTest.shared(player).contains("https://www.youtube.com/watch?v=liveMaths1"));
    }

    @Test
    public void liveClassWithoutYoutubeIdPlaysInTheLivePlayer() {
        // Same list as the previous test, but this class lacks a video id, so it goes to the live
        // player with the class id "2" as an extra. The title is filled in later, hence the wait.
        tapRow(content(page), 1, "Maths: percentages");
        LivePlayer1Activity player = open(LivePlayer1Activity.class, page);
        assertEquals("2", player.getIntent().getStringExtra("id"));
        Wait.until(() -> "Maths: percentages".equals(text(player)));
    }

    @Test
    public void chatRoomBecomesTheScreensSubject() {
        tapRow(content(page), 2, "Maths doubts room");
        // A chat-room row starts no screen; it changes the contents screen's title instead.
        assertEquals("Maths doubts room", page.getTitle().toString());
    }

    @Test
    public void freeSubjectListsItsClassesAndOnePlays() {
        tapRow(content(page), 3, "Quant");
        FreeCourseTopicActivity topic = open(FreeCourseTopicActivity.class, page);
        assertEquals("s1", topic.getIntent().getStringExtra("subjectid"));
        ((android.view.ViewGroup) ((android.view.ViewGroup) content(topic)).getChildAt(0)).getChildAt(0).performClick();
        // The classes dialog is kept so its closing can be checked after a class is picked.
        android.app.Dialog classes = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapRow(dialog(), 0, "Percentages");
        assertFalse(classes.isShowing());
        Intent play = shadowOf(topic).getNextStartedActivity();
        // The picked class starts playback with its video id and chat status as extras.
        assertEquals("yt-perc-1", play.getStringExtra("videoId"));
        assertEquals("1", play.getStringExtra("chat_status"));
    }

    @Test
    public void commentImageOpensFull() {
        // The comment image exists only once the contents have loaded, so the wait keeps the click
        // off a null view.
        Wait.until(() -> page.findViewById(R.id.comment_image) != null);
        page.findViewById(R.id.comment_image).performClick();
        FullImageViewActivity full = open(FullImageViewActivity.class, page);
        assertEquals("https://media.example.com/d1.png", full.getIntent().getStringExtra("image"));
        View image = ((ViewGroup) full.findViewById(R.id.fragment_container)).getChildAt(0);
        // Glide sets this tag on views it loads into through a custom view target, so a non-null
        // tag shows the full-screen image was handed to Glide.
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void counsellingOpensItsLink() {
        Wait.until(() -> page.findViewById(R.id.counselling_title) != null);
        page.findViewById(R.id.counselling_title).performClick();
        assertEquals("https://counsel.example.com/k1", open(CounsellingWebViewActivity.class, page).getIntent().getStringExtra("url"));
    }

    @Test
    public void driveCategoryShowsItsCoursesAndOneOpens() {
        GoogleDriveCourseActivity drive = drawer(GoogleDriveCourseActivity.class, "google_drive_courses");
        tapRow(content(drive), 0, "SSC CHSL");
        Screens.idle();
        // A category tap pushes exactly one fragment onto the back stack, found by its tag. That
        // fragment's course row then opens a web view with the course's link as its url extra.
        assertEquals(1, drive.getSupportFragmentManager().getBackStackEntryCount());
        View courses = drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").requireView();
        tapRow(courses, 0, "CHSL Drive Notes");
        Intent course = shadowOf(drive).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("https://drive.example.com/chsl", course.getStringExtra("url"));
    }

    @Test
    public void courseTestSeriesOpensTheSeries() {
        MainActivity main = Screens.home();
        ((android.view.ViewGroup) main.popupDialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        SliderCourseActivity course = open(SliderCourseActivity.class, main);
        tapRow(content(course), 0, "SSC CGL Full Mock Series");
        SliderTestSeriesActivity series = open(SliderTestSeriesActivity.class, course);
        Wait.until(() -> text(series).startsWith("SSC CGL Full Mock Series"));
    }
}
