package common;

import android.content.SharedPreferences;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.OrderSheetBinding;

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

    /** Puts the order sheet into its dialog; cancelable: a tap outside closes it. */
    public static void setupDialog(OrderSheetBinding binding, BottomSheetDialog dialog, Boolean cancelable) {
        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(cancelable);
    }
}
