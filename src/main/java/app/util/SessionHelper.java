package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.Appx;

/** The signed-in user, kept in the user preferences (USER_ID, TOKEN); "-1" when nobody is signed in. */
public class SessionHelper {
    private final SharedPreferences preferences;

    public SessionHelper(Context context) {
        preferences = AppUtils.getUserPreferences(context);
    }

    public static SessionHelper getInstance() {
        return new SessionHelper(Appx.instance);
    }

    public String getUserId() {
        return preferences.getString("USER_ID", "-1");
    }

    public String getToken() {
        return preferences.getString("TOKEN", "");
    }
}
