package app.cache;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/** Plays the demo video: kind 0 from the play mark over the video (which then hides), kind 1 from the player's play button. */
public final class BackClick implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final int kind;

    public BackClick(CourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayer player = fragment.getPlayer();
        if (player == null) {
            return;
        }
        if (kind == 0) {
            view.setVisibility(View.GONE);
        }
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        }
        player.play();
    }
}
