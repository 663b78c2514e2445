/*
 * Plays a live class with ExoPlayer and adds a quiz answer, a stream quality choice and comments
 * around it. onCreate wires the views and the player, then asks LiveViewModel for the class. The
 * callback sets the class id, title, question and qualities, and starts the stream through
 * reloadStream, which applyQuality also uses to switch to another quality's secured path. A player
 * listener starts BufferCountDownTimer when buffering begins and cancels it once the player is
 * ready. canShowControls is shared between the comment button, which clears it, and the player
 * tap, which shows controls only while it is set.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QualityModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.viewmodel.LiveViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import app.click.SharedCallbacks;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sscmaker.ssc.R;

import app.click.BufferCountDownTimer;
import app.click.ExoLiveTask;
import app.click.KeyboardShowTask;
import app.util.AppUtils;
import app.util.SessionHelper;
import player.LivePlayerBinding;

/**
 * The live class now on (or the one of extra "id"), played with ExoPlayer: the stream (reloaded when it has buffered
 * for 8 s), the answer to the live question, and a comment once the class is known (the player's controls wait while
 * one is typed).
 */
public class ExoLiveActivity extends AppCompatActivity {
    public LivePlayerBinding binding;
    public LivePlayerBinding commentBinding;
    public LiveViewModel viewModel;
    public ExoPlayer player;
    public boolean isBuffering;
    public boolean canShowControls = true;
    public String streamUrl;
    public String selectedAnswer;
    public String userId;
    public QuestionResponseModel liveQuestion;
    /** The stream's qualities, as the quality selector lists them. */
    public List<QualityModel> qualities = new ArrayList<>();
    private String liveClassId;
    private BufferCountDownTimer bufferTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LivePlayerBinding.inflateExoLive(getLayoutInflater());
        setContentView(binding.getRoot());
        commentBinding = LivePlayerBinding.bindComment(findViewById(R.id.comment_layout));
        userId = new SessionHelper(this).getUserId();
        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        bufferTimer = new BufferCountDownTimer(this);
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // isBuffering stops repeated buffering callbacks from restarting the timer
                // mid-spell. Only STATE_READY clears the flag and cancels the timer, so idle or
                // ended states leave the timer as it is.
                if (state == Player.STATE_BUFFERING && !isBuffering) {
                    isBuffering = true;
                    bufferTimer.start();
                } else if (state == Player.STATE_READY) {
                    isBuffering = false;
                    bufferTimer.cancel();
                }
            }
        });
        binding.playerView.setPlayer(player);
        // Controls start disabled and are turned on only from the tap handler, so a tap while a
        // comment is open keeps them off.
        binding.playerView.setUseController(false);
        binding.playerView.setOnClickListener(v -> {
            binding.playerView.setUseController(canShowControls);
            if (canShowControls) binding.playerView.showController();
        });
        binding.answerSelector.setItems(getResources().getStringArray(R.array.live_answers));
        findViewById(R.id.answer_submit).setOnClickListener(v -> {
            // The answer is read before the task is posted, so the task runs after this handler
            // with selectedAnswer already set.
            selectedAnswer = binding.answerSelector.getText().toString();
            v.post(new ExoLiveTask(this, 1));
        });
        findViewById(R.id.comment_button).setOnClickListener(v -> {
            canShowControls = false;
            commentBinding.getRoot().setVisibility(View.VISIBLE);
            // The keyboard task is delayed by 200 ms, so it runs after the comment panel has been
            // made visible.
            v.postDelayed(new KeyboardShowTask(this, 0), 200);
        });
        commentBinding.sendButton.setOnClickListener(v -> sendComment());
        MaterialSpinner qualitySelector = findViewById(R.id.quality_selector);
        qualitySelector.setOnItemSelectedListener(new SharedCallbacks(this, 4));
        viewModel.getLiveClass(getIntent().getStringExtra("id"), live -> {
            // The id is set before the comment button is shown, so sendComment, which is reached
            // through that button, can use it.
            liveClassId = live.getId();
            findViewById(R.id.comment_button).setVisibility(View.VISIBLE);
            setTitle(live.getTitle());
            liveQuestion = live.getLiveQuestion();
            if (liveQuestion != null) {
                findViewById(R.id.quiz_layout).setVisibility(View.VISIBLE);
                binding.answerSelector.post(new ExoLiveTask(this, 0));
            }
            reloadStream(live.getStreamUrl());
            // The quality list is replaced only when the class has qualities; otherwise the
            // previous list and the selector stay as they were. Labels are added in list order, so
            // a selector position indexes qualities directly in getQualityAt.
            if (live.getQualities() != null && !live.getQualities().isEmpty()) {
                qualities = live.getQualities();
                List<String> labels = new ArrayList<>();
                for (QualityModel quality : qualities) labels.add(quality.getQuality());
                qualitySelector.setItems(labels);
                qualitySelector.setVisibility(View.VISIBLE);
            }
        });
    }

    /** (Re)starts the stream from url. */
    public void reloadStream(String url) {
        streamUrl = url;
        // setMediaItem replaces whatever was playing, so calling this again restarts playback from
        // the new url rather than queueing it.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    public QualityModel getQualityAt(int position) {
        return qualities.get(position);
    }

    /** Plays the stream at that quality. */
    public void applyQuality(QualityModel quality) {
        reloadStream(quality.getPathSecured());
    }

    private void sendComment() {
        EditText input = (EditText) commentBinding.commentInput;
        // Blank input stops here with a toast, nothing is sent, and the panel stays open.
        if (AppUtils.isBlank(input.getText().toString())) {
            Toast.makeText(this, R.string.enter_comment_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The text that passed the blank check is the text sent. Clearing the input afterwards
        // leaves the panel empty for the next comment.
        viewModel.sendComment(liveClassId, userId, input.getText().toString());
        input.setText("");
        commentBinding.getRoot().setVisibility(View.GONE);
        commentBinding.getRoot().post(new KeyboardShowTask(this, 1));
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the player is released, so it cannot act on a released
        // player.
        bufferTimer.cancel();
        player.release();
        super.onDestroy();
    }
}
