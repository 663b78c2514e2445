/*
 * Writes debug lines and errors under one tag. A message is formatted only when arguments are
 * given, so a bare message containing % is logged unchanged.
 */
package logging;

import android.util.Log;

/** The app's debug log. */
public final class AppLogger {
    private static final String TAG = "App";

    private AppLogger() {
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
