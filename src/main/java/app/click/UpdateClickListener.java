/*
 * Dismisses the update dialog, downloads the APK at the given URL on a background thread into the
 * app's external files directory, and then hands a success flag to the fragment's installApk on
 * the main thread.
 */
package app.click;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.cache.CheckoutFragment;
import logging.AppLogger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The update dialog's "Update" button: downloads the APK to the app's files (10169.apk), then installs it. */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    private final CheckoutFragment fragment;
    private final String apkUrl;

    public UpdateClickListener(CheckoutFragment fragment, String apkUrl, int kind) {
        this.fragment = fragment;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        File file = new File(fragment.requireContext().getExternalFilesDir(null), "10169.apk");
        new Thread(() -> {
            boolean done = false;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
                 OutputStream out = new FileOutputStream(file)) {
                // The whole body is read into memory and written to the file; done stays false
                // when the response is not successful or when anything here throws.
                out.write(response.body().bytes());
                done = response.isSuccessful();
            } catch (Exception e) {
                AppLogger.log(e);
            }
            // An effectively final copy is needed so that the lambda posted to the main looper can
            // capture the result.
            boolean downloaded = done;
            // installApk runs on the main looper, not on the download thread, and it runs whether
            // or not the download succeeded.
            new Handler(Looper.getMainLooper()).post(() -> fragment.installApk(downloaded));
        }).start();
    }
}
