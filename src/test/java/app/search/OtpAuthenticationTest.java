/*
 * These tests cover the OTP screen. Before each test, the phone number is saved to the user
 * preferences and the screen is opened through SearchScreensTest.fromDrawer, which also asserts
 * that the drawer entry targets OTPAuthenticationActivity. The back control must finish the
 * activity. A voice-call request must disable both resend options, show a toast, and record a call
 * entry in the backend data.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appx.core.activity.OTPAuthenticationActivity;
import com.google.gson.JsonObject;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import app.util.AppUtils;
import backend.Backend;

/** The sign-in code screen, opened from the home drawer, for the user's number 9876543210. */
@RunWith(RobolectricTestRunner.class)
public class OtpAuthenticationTest {
    private Backend backend;
    private OTPAuthenticationActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        // commit is synchronous, so the number is stored before the screen opens and reads it.
        AppUtils.getUserPreferences(RuntimeEnvironment.getApplication()).edit().putString("PHONE", "9876543210").commit();
        screen = SearchScreensTest.fromDrawer(OTPAuthenticationActivity.class, "otp");
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void backLeavesTheScreen() {
        screen.findViewById(R.id.otp_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void codeComesAgainAsAVoiceCall() {
        screen.findViewById(R.id.voice_otp_text).performClick();
        // After a voice request, both the voice and the resend options are disabled.
        assertFalse(screen.findViewById(R.id.voice_otp_text).isEnabled());
        assertFalse(screen.findViewById(R.id.resend_otp_text).isEnabled());
        Wait.until(() -> "You will get a call with the code".equals(ShadowToast.getTextOfLatestToast()));
        // The first otp_calls entry is the request just made, carrying the saved number and the
        // voice type.
        JsonObject call = backend.data.getAsJsonArray("otp_calls").get(0).getAsJsonObject();
        assertEquals("9876543210", call.get("mobile").getAsString());
        assertEquals("voice", call.get("type").getAsString());
    }
}
