package common;

import android.content.SharedPreferences;

/** Small preference helpers. */
public final class PreferencesUtil {
    private PreferencesUtil() {
    }

    public static void clearPreference(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
