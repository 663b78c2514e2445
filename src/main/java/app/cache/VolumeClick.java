package app.cache;

import android.view.View;

/** Demo video controls: kind 0 toggles mute (kept in VIDEO_MUTE), kind 1 is the player's pause button. */
public final class VolumeClick implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final int kind;

    public VolumeClick(CourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.setVideoMuted(!fragment.preferences.getBoolean("VIDEO_MUTE", false));
        } else if (fragment.getPlayer() != null) {
            fragment.getPlayer().pause();
        }
    }
}
