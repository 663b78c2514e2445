package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** The app's shared helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The app's own preferences file. */
    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
