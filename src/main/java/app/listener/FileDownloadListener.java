package app.listener;

import java.io.File;

/** Hears a file download (PdfLoader): bytes read so far of the total, the file once it is complete, or the failure. */
public interface FileDownloadListener {
    void onProgress(int read, int total);

    void onPdfReady(String url, File file);

    void onFailure(Exception ex);
}
