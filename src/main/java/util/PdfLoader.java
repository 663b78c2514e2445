package util;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import app.listener.FileDownloadListener;

/**
 * Downloads a PDF into the app's cache on a thread of its own and reports to the listener through the handler (on
 * the thread that made it): progress, then the file, or the failure.
 */
public final class PdfLoader {
    private final Context context;
    private final Handler handler;
    private final FileDownloadListener listener;

    public PdfLoader(Context context, Handler handler, FileDownloadListener listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    public void load(String url) {
        new Thread(() -> {
            File file = new File(context.getCacheDir(), "pdf_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf");
            try {
                URLConnection connection = new URL(url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        int sofar = read += n;
                        handler.post(() -> listener.onProgress(sofar, total));
                    }
                }
                handler.post(() -> listener.onPdfReady(url, file));
            } catch (Exception e) {
                handler.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
