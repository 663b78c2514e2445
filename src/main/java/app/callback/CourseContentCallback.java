package app.callback;

/** Implemented by the four course fragments; nothing calls through it yet. */
public interface CourseContentCallback {
}
