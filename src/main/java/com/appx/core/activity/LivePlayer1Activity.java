package com.appx.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.LiveViewModel;
import com.sscmaker.ssc.R;

import app.click.LiveCommentClickListener;
import app.click.LiveDialogClickListener;
import app.ui.binding.ChatBinding;
import app.util.SessionHelper;
import player.LivePlayerBinding;

/**
 * The live class now on (or the one of extra "id") with its chat: an overlay over the chat until the viewer opens it,
 * comments sent inline or from a bottom dialog, the comment list shown or hidden, and the live poll (when a question is
 * asked).
 */
public class LivePlayer1Activity extends AppCompatActivity {
    public LivePlayerBinding binding;
    public LivePlayerBinding commentDialogBinding;
    public LivePlayerBinding attachmentBinding;
    public Dialog commentDialog;
    public Context activityContext;
    /** The option picked in the poll dialog. */
    public String pollAnswer;
    private LiveViewModel viewModel;
    private NavigationLiveClassDataModel liveClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        binding = LivePlayerBinding.inflateLivePlayer(getLayoutInflater());
        setContentView(binding.getRoot());
        commentDialogBinding = LivePlayerBinding.bindComment(getLayoutInflater().inflate(R.layout.live_comment_dialog, null, false));
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentDialogBinding.getRoot());
        ChatBinding chat = (ChatBinding) binding.chatLayout;
        ((Button) chat.sendButton).setOnClickListener(new LiveCommentClickListener(this, 1));
        chat.hideText.setOnClickListener(new LiveCommentClickListener(this, 2));
        findViewById(R.id.comment_button).setOnClickListener(new LiveCommentClickListener(this, 0));
        findViewById(R.id.poll_button).setOnClickListener(new LiveDialogClickListener(this, 0));
        findViewById(R.id.overlay_chat_button).setOnClickListener(new LiveDialogClickListener(this, 1));
        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        viewModel.getLiveClass(getIntent().getStringExtra("id"), live -> {
            liveClass = live;
            ((TextView) findViewById(R.id.live_title)).setText(live.getTitle());
            findViewById(R.id.overlay_chat_button).setVisibility(View.VISIBLE);
            findViewById(R.id.comment_button).setVisibility(View.VISIBLE);
            findViewById(R.id.poll_button).setVisibility(live.getLiveQuestion() == null ? View.GONE : View.VISIBLE);
        });
    }

    public void sendComment(String comment) {
        viewModel.sendComment(liveClass.getId(), new SessionHelper(this).getUserId(), comment);
    }

    /** Sends the picked poll option as the answer to the live question. */
    public void submitPoll() {
        viewModel.submitAnswer(pollAnswer, new SessionHelper(this).getUserId(), liveClass.getLiveQuestion().getId());
    }
}
