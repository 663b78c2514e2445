package callback;

/** Told when content (a PDF) could not be loaded. */
public interface ContentCallback {
    void onError(Throwable error);
}
