package player;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sscmaker.ssc.R;

import app.ui.binding.ChatBinding;
import app.ui.binding.OverlayBinding;

/**
 * The live player's layouts, one variant each: 0 the poll dialog (inflate: firstOption, secondOption, submitButton),
 * 1 the comment row (bindComment: commentInput, sendButton), 2 LivePlayer1Activity's screen (chatLayout, overlayLayout),
 * 3 ExoLiveActivity's screen (playerView, answerSelector), 4 an include (bind), 5 activity_test's section tabs, 6 the video rating dialog. Views the callers cast are typed View.
 */
public final class LivePlayerBinding {
    public final int variant;
    private final View root;
    public View firstOption;
    public View secondOption;
    public View submitButton;
    public View ratingBar;
    public View commentInput;
    public View sendButton;
    public Object chatLayout;
    public Object overlayLayout;
    public PlayerView playerView;
    public MaterialSpinner answerSelector;

    private LivePlayerBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    public static LivePlayerBinding inflate(LayoutInflater inflater) {
        LivePlayerBinding b = new LivePlayerBinding(inflater.inflate(R.layout.live_poll_dialog, null, false), 0);
        b.firstOption = b.root.findViewById(R.id.first_option);
        b.secondOption = b.root.findViewById(R.id.second_option);
        b.submitButton = b.root.findViewById(R.id.submit_button);
        return b;
    }

    /** The video rating dialog (variant 6: ratingBar, submitButton). */
    public static LivePlayerBinding inflateRating(LayoutInflater inflater) {
        LivePlayerBinding b = new LivePlayerBinding(inflater.inflate(R.layout.rating_dialog, null, false), 6);
        b.ratingBar = b.root.findViewById(R.id.rating_bar);
        b.submitButton = b.root.findViewById(R.id.submit_button);
        return b;
    }

    public static LivePlayerBinding bindComment(View root) {
        LivePlayerBinding b = new LivePlayerBinding(root, 1);
        b.commentInput = root.findViewById(R.id.comment_input);
        b.sendButton = root.findViewById(R.id.send_button);
        return b;
    }

    public static LivePlayerBinding inflateLivePlayer(LayoutInflater inflater) {
        LivePlayerBinding b = new LivePlayerBinding(inflater.inflate(R.layout.activity_live_player1, null, false), 2);
        b.chatLayout = ChatBinding.bind(b.root.findViewById(R.id.chat_container));
        b.overlayLayout = new OverlayBinding(b.root.findViewById(R.id.overlay_container), b.root.findViewById(R.id.overlay_logo), 0);
        return b;
    }

    public static LivePlayerBinding inflateExoLive(LayoutInflater inflater) {
        LivePlayerBinding b = new LivePlayerBinding(inflater.inflate(R.layout.activity_exo_live, null, false), 3);
        b.playerView = b.root.findViewById(R.id.player_view);
        b.answerSelector = b.root.findViewById(R.id.answer_selector);
        return b;
    }

    public View getRoot() {
        return root;
    }

    /** Binds the included layout (ExoActivityBinding's toolbar); none of its views are looked up yet. */
    public static LivePlayerBinding bind(View view) {
        return new LivePlayerBinding(view, 4);
    }

    /** The section tabs of activity_test's question layout 4 (section_layout). */
    public LivePlayerBinding(LinearLayout root, TabLayout partTabs, TabLayout testTabs, View vie, int variant) {
        this(root, 5);
    }
}
