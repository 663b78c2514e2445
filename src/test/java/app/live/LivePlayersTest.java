/*
 * Drives the two live player screens through the home drawer with Robolectric and checks their
 * chat, comment dialog, poll, quiz, player controls and stream reload against the Backend started
 * for each test. start starts the backend and stores user id 7, which every comment and quiz
 * attempt is expected to carry. open builds MainActivity, waits for its drawer items, clicks the
 * entry for the wanted screen and then builds the activity that MainActivity started. What the
 * screens send is read back from backend.data through sent and assertComment, which poll with Wait
 * until the entries arrive.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

import java.time.Duration;

import app.Wait;
import app.ui.binding.ChatBinding;
import app.util.AppUtils;
import backend.Backend;

/** The two live players as the home drawer opens them, against the server stand-in (live class 1, question 31), as user 7. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayersTest {
    /**
     * The one Robolectric application, used for the backend, the preferences, string lookups and
     * system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void start() throws Exception {
        // Started before any screen is built, and its data object is where the tests later read
        // what the screens uploaded.
        backend = Backend.startFor(app);
        // commit writes synchronously, so the id is stored before the first screen reads it;
        // assertComment and the quiz test expect this "7".
        AppUtils.getUserPreferences(app).edit().putString("USER_ID", "7").commit();
    }

    @After
    public void stop() {
        // Closed after every test so the next start gets a fresh backend with its own data.
        backend.close();
    }

    /**
     * Opens a screen the way a user does, from the drawer, and returns it once its comment button
     * is on screen.
     */
    private <T extends Activity> T open(String screen, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer list fills asynchronously, and clicking before it is filled would match no
        // entry and leave no started activity to build.
        Wait.until(() -> !main.drawerItems.isEmpty());
        // k is used both as the index into drawerItems and as the list position, so the list view
        // must show the items in drawerItems order.
        for (int k = 0; k < main.drawerItems.size(); k++) {
            if (screen.equals(main.drawerItems.get(k).getScreen())) shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(k);
        }
        // Robolectric only records the intent MainActivity started, so it is replayed into a new
        // controller to get the real screen.
        T activity = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
        // Both players have a comment button, and it being shown is taken as the sign that the
        // screen has finished setting up.
        Wait.until(() -> activity.findViewById(R.id.comment_button).isShown());
        return activity;
    }

    private LivePlayer1Activity livePlayer() {
        return open("live_player", LivePlayer1Activity.class);
    }

    /**
     * Moves the main looper's clock forward by ms and runs the tasks that fall due; idle(0) runs
     * only the tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean keyboardShown() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        return shadowOf((InputMethodManager) app.getSystemService("input_method")).isSoftInputVisible();
    }

    /**
     * Returns the live array under key, not a copy, once it holds at least count entries, so later
     * reads also see entries added after the wait.
     */
    private JsonArray sent(String key, int count) {
        Wait.until(() -> backend.data.has(key) && backend.data.getAsJsonArray(key).size() >= count);
        return backend.data.getAsJsonArray(key);
    }

    /**
     * Only the first comment is checked; it must carry live class 1 and the user id 7 stored in
     * start.
     */
    private void assertComment(String text) {
        // the server thread's entry, once this thread sees it whole
        Wait.until(() -> sent("live_comments", 1).get(0).getAsJsonObject().has("user_id"));
        JsonObject comment = sent("live_comments", 1).get(0).getAsJsonObject();
        assertEquals(text, comment.get("comment").getAsString());
        assertEquals("1", comment.get("live_class_id").getAsString());
        assertEquals("7", comment.get("user_id").getAsString());
    }

    @Test
    public void overlayGivesWayToTheChat() {
        LivePlayer1Activity activity = livePlayer();
        // The overlay chat button hides the whole overlay container and shows the chat layout in
        // its place.
        activity.findViewById(R.id.overlay_chat_button).performClick();
        assertFalse(activity.findViewById(R.id.overlay_container).isShown());
        assertTrue(((ChatBinding) activity.binding.chatLayout).root.isShown());
    }

    @Test
    public void inlineCommentIsSentAndAnEmptyOneIsNot() {
        // The first tap, with an empty box, only produces a toast.
        ChatBinding chat = (ChatBinding) livePlayer().binding.chatLayout;
        ((View) chat.sendButton).performClick();
        assertEquals(app.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        ((EditText) chat.commentBox).setText("What is the answer?");
        ((View) chat.sendButton).performClick();
        // Entry 0 being the typed text proves the empty tap stored nothing before it.
        assertComment("What is the answer?");
        // The box is cleared after a send.
        assertEquals("", ((EditText) chat.commentBox).getText().toString());
    }

    @Test
    public void commentDialogSendsAndGivesBackTheInlineBox() {
        LivePlayer1Activity activity = livePlayer();
        ChatBinding chat = (ChatBinding) activity.binding.chatLayout;
        activity.findViewById(R.id.comment_button).performClick();
        // 200 ms lets the posted focus and keyboard requests run before they are checked.
        idle(200);
        EditText input = (EditText) activity.commentDialogBinding.commentInput;
        assertTrue(activity.commentDialog.isShowing() && input.hasFocus() && keyboardShown());
        // While the dialog is open the inline box is disabled and the bottom bar is hidden.
        assertFalse(((View) chat.commentBox).isEnabled() || chat.bottomLayout.getVisibility() == View.VISIBLE);
        // An empty send keeps the dialog open.
        activity.commentDialogBinding.sendButton.performClick();
        assertTrue(activity.commentDialog.isShowing());
        input.setText("Louder please");
        activity.commentDialogBinding.sendButton.performClick();
        assertFalse(activity.commentDialog.isShowing());
        assertComment("Louder please");
        // Sending closes the dialog and gives back the inline box and the bottom bar.
        assertTrue(((View) chat.commentBox).isEnabled() && chat.bottomLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void commentListIsHiddenAndShownAgain() {
        ChatBinding chat = (ChatBinding) livePlayer().binding.chatLayout;
        chat.hideText.performClick();
        assertEquals(View.GONE, chat.liveChatLayout.getVisibility());
        assertEquals(app.getString(R.string.show), chat.hideText.getText().toString());
        // In its collapsed state the toggle reads "show" and is underlined.
        assertTrue((chat.hideText.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        chat.hideText.performClick();
        assertEquals(View.VISIBLE, chat.liveChatLayout.getVisibility());
        assertEquals(app.getString(R.string.hide), chat.hideText.getText().toString());
    }

    @Test
    public void pollNeedsAChoiceThenSendsIt() {
        LivePlayer1Activity activity = livePlayer();
        activity.findViewById(R.id.poll_button).performClick();
        // The poll dialog is not a field of the activity, so the test takes the dialog Robolectric
        // saw shown last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        activity.attachmentBinding.submitButton.performClick();
        assertEquals(app.getString(R.string.select_an_option), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // firstOption is expected to send "Yes" for question 31.
        activity.attachmentBinding.firstOption.performClick();
        activity.attachmentBinding.submitButton.performClick();
        assertFalse(dialog.isShowing());
        JsonObject attempt = sent("quiz_attempts", 1).get(0).getAsJsonObject();
        assertEquals("Yes", attempt.get("answer").getAsString());
        assertEquals("31", attempt.get("quizid").getAsString());
    }

    @Test
    public void liveQuizPreselectsAndSubmitsTheAnswer() {
        ExoLiveActivity activity = open("exo_live", ExoLiveActivity.class);
        // the live class with its question comes from the server
        Wait.until(() -> activity.findViewById(R.id.quiz_layout).isShown());
        // Runs the preselection that is posted once the quiz layout shows.
        idle(0);
        // Index 2, the third option, is preselected; it is submitted as "C" and marked correct.
        assertEquals(2, activity.binding.answerSelector.getSelectedIndex());
        activity.findViewById(R.id.answer_submit).performClick();
        JsonObject attempt = sent("quiz_attempts", 1).get(0).getAsJsonObject();
        assertEquals("C", attempt.get("answer").getAsString());
        assertEquals("7", attempt.get("userid").getAsString());
        assertTrue(attempt.get("correct").getAsBoolean());
    }

    private static boolean controls(ExoLiveActivity activity) {
        // The controller view may not have been inflated yet, which counts as no controls.
        View controller = activity.binding.playerView.findViewById(R.id.exo_controller);
        return controller != null && controller.getVisibility() == View.VISIBLE;
    }

    @Test
    public void commentKeyboardHoldsTheControlsUntilSent() {
        ExoLiveActivity activity = open("exo_live", ExoLiveActivity.class);
        EditText input = (EditText) activity.commentBinding.commentInput;
        activity.findViewById(R.id.comment_button).performClick();
        idle(200);
        assertTrue(input.hasFocus());
        assertTrue(keyboardShown());
        // While the comment keyboard is up, tapping the player does not bring up the controls.
        activity.binding.playerView.performClick();
        assertFalse(controls(activity));
        activity.commentBinding.sendButton.performClick();
        assertEquals(app.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        input.setText("Nice class");
        activity.commentBinding.sendButton.performClick();
        // Lets the work posted by the send run before the upload is checked.
        idle(0);
        assertComment("Nice class");
        activity.binding.playerView.performClick();
        // After the comment is sent, a tap on the player shows the controls again.
        assertTrue(controls(activity));
    }

    @Test
    public void streamBufferingFor8SecondsIsReloaded() {
        ExoLiveActivity activity = open("exo_live", ExoLiveActivity.class);
        // Right after opening, the player is still buffering the stream.
        assertTrue(activity.isBuffering);
        assertEquals(backend.url() + "live/stream?id=1", activity.streamUrl);
        MediaItem stream = activity.player.getCurrentMediaItem();
        // At 7.9 s the media item is still the first instance, so no reload has happened yet.
        idle(7900);
        assertSame(stream, activity.player.getCurrentMediaItem());
        idle(100);
        // At 8 s a new media item instance is set, and because it is equal to the old one the same
        // stream is reloaded rather than a different one.
        assertNotSame(stream, activity.player.getCurrentMediaItem());
        assertEquals(stream, activity.player.getCurrentMediaItem());
    }
}
