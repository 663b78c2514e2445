/*
 * Robolectric tests that tap through several screens and check the results: started intents,
 * finishing state, dialog visibility, toast text, and the records the local backend stored. A
 * backend runs around each test. Screens are reached from the home drawer, from an explicit
 * intent, or by direct launch. Wait pumps the main looper until asynchronous answers have arrived.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.google.gson.JsonArray;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import backend.Backend;

/** The screens' own taps (ClickActionListener kinds 0-7): back, search, details dialogs, testimonial, rating, share. */
@RunWith(RobolectricTestRunner.class)
public class ActionScreensTest {
    /**
     * A new backend for each test. Its data JSON is what the assertions read back.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The screen that the home drawer's entry opens. */
    static <T extends Activity> T fromDrawer(Class<T> screen, String entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty());
        for (int i = 0; i < main.drawerItems.size(); i++) {
            if (entry.equals(main.drawerItems.get(i).getScreen())) shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        }
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The text that the screen offered to share. */
    public static String shared(Activity activity) {
        // getNextStartedActivity takes the recorded intent, and it must be a chooser. The chooser
        // wraps the real share intent in EXTRA_INTENT, and the shared text is that inner intent's
        // EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void studyMaterialSearchOpensStoreSearchWhoseBackCloses() {
        StudyMaterialActivity study = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        study.findViewById(R.id.search_icon).performClick();
        Intent search = shadowOf(study).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), search.getComponent().getClassName());
        // The intent the search icon started is launched for real, so that the back button in its
        // own toolbar can be tapped.
        StoreSearchActivity store = Robolectric.buildActivity(StoreSearchActivity.class, search).setup().get();
        // The toolbar is taken as the first child of the search input's parent. Every ImageButton
        // in it is clicked, which includes the navigation button, and then the screen must be
        // finishing.
        Toolbar toolbar = (Toolbar) ((ViewGroup) store.findViewById(R.id.search_input).getParent()).getChildAt(0);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(store.isFinishing());
    }

    /**
     * Shared check for both teacher screens: the details button shows the activity's
     * detailsDialog, and the dialog's close button hides it again.
     */
    private static void detailsCloses(Activity teacher, Dialog dialog) {
        teacher.findViewById(R.id.details_button).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void teachersDetailsDialogsClose() {
        TeacherDetailsActivity teacher = fromDrawer(TeacherDetailsActivity.class, "teacher_details");
        detailsCloses(teacher, teacher.detailsDialog);
        UpTeacherDetailsActivity upTeacher = fromDrawer(UpTeacherDetailsActivity.class, "up_teacher_details");
        detailsCloses(upTeacher, upTeacher.detailsDialog);
    }

    /**
     * Sets the rating bar and the review box through the screen's binding, taps submit and returns
     * the latest toast. Each call thus reports the validation message it produced.
     */
    private static String submitTestimonial(TestimonialActivity activity, float rating, String review) {
        ((RatingBar) activity.binding.view).setRating(rating);
        ((EditText) activity.binding.view2).setText(review);
        activity.binding.textView.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void testimonialNeedsAReviewAndARatingThenIsPosted() {
        TestimonialActivity activity = fromDrawer(TestimonialActivity.class, "testimonial");
        // An empty review is refused first, even with no rating, and a missing rating second. Only
        // the third submission, with 4 stars and a review, reaches the backend.
        assertEquals("Please enter a review", submitTestimonial(activity, 0, ""));
        assertEquals("Please enter a rating", submitTestimonial(activity, 0, "Clear lessons"));
        submitTestimonial(activity, 4, "Clear lessons");
        // Posting is asynchronous. The test waits for the screen to finish before it reads the
        // stored testimonials.
        Wait.until(activity::isFinishing);
        JsonArray posted = backend.data.getAsJsonArray("testimonials");
        assertEquals(1, posted.size());
        assertEquals(4, posted.get(0).getAsJsonObject().get("rating").getAsInt());
        assertEquals("Clear lessons", posted.get(0).getAsJsonObject().get("testimonial").getAsString());
    }

    @Test
    public void videoRatingDialogRefusesNoStarsAndSendsTheRating() {
        VideoDoubtPlayerActivity activity = fromDrawer(VideoDoubtPlayerActivity.class, "video_doubt");
        activity.findViewById(R.id.rate_button).performClick();
        // Submitting with no stars must show give_rating and keep the dialog open. With 3 stars,
        // submitting closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View submit = dialog.findViewById(R.id.submit_button);
        submit.performClick();
        assertEquals(activity.getString(R.string.give_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
        submit.performClick();
        assertFalse(dialog.isShowing());
        // The rating is sent asynchronously, so the stored record is read only after the
        // rating_posted toast appears.
        Wait.until(() -> activity.getString(R.string.rating_posted).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, backend.data.getAsJsonArray("video_ratings").get(0).getAsJsonObject().get("rating").getAsInt());
    }

    @Test
    public void youtubeClassSharesItsWatchLink() {
        // The share text must quote the title and contain the YouTube watch address built from the
        // videoId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer2Activity.class)
                .putExtra("videoId", "abc123").putExtra("title", "Algebra live").putExtra("is_notification", false);
        YoutubePlayer2Activity activity = Robolectric.buildActivity(YoutubePlayer2Activity.class, intent).setup().get();
        activity.findViewById(R.id.share_button).performClick();
        String text = shared(activity);
        assertTrue(text.contains("\"Algebra live\""));
        assertTrue(text.contains("https://www.youtube.com/watch?v=abc123"));
    }

    @Test
    public void videoNotOnYoutubeSharesItsOwnAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class).putExtra("title", "Geometry");
        // Given a direct url and no video id, the share text must carry that url and no youtube
        // address.
        YoutubePlayerActivity other = Robolectric.buildActivity(YoutubePlayerActivity.class,
                new Intent(intent).putExtra("url", "https://cdn.example.com/geometry.mp4")).setup().get();
        other.findViewById(R.id.share_button).performClick();
        String text = shared(other);
        assertTrue(text.contains("https://cdn.example.com/geometry.mp4"));
        assertFalse(text.contains("youtube"));
    }
}
