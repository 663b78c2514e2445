/*
 * Handles taps on LivePlayer1Activity's live chat controls, with the action chosen by the
 * constructor's variant. Variant 0 moves comment entry into a bottom dialog, disables and hides
 * the inline box, and wires the dialog's send button to variant 3. Variant 1 sends the inline
 * box's text, and variant 2 shows or hides the chat list. Any other variant sends the dialog's
 * text and restores the inline box. Variants 0 and 3 work as a pair: the inline box stays disabled
 * until a non-blank send from the dialog.
 */
package app.click;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.LivePlayer1Activity;
import com.sscmaker.ssc.R;

import app.ui.binding.ChatBinding;
import app.util.AppUtils;

public final class LiveCommentClickListener implements View.OnClickListener {
    public final int variant;
    public final LivePlayer1Activity activity;

    public LiveCommentClickListener(LivePlayer1Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Values 0, 1 and 2 each have a branch. Every other value, including the 3 used for the
        // dialog's send button, falls to the default.
        switch (this.variant) {
            case 0: {
                LivePlayer1Activity activity = this.activity;
                // The dialog is a full-width bar at the bottom.
                activity.commentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                ((EditText) ((ChatBinding) activity.binding.chatLayout).commentBox).setEnabled(false);
                ((ImageButton) activity.commentDialogBinding.sendButton).setOnClickListener(new LiveCommentClickListener(activity, 3));
                ((ChatBinding) activity.binding.chatLayout).bottomLayout.setVisibility(View.GONE);
                // Before showing, the inline input is disabled and its box hidden, so
                // only the dialog takes text. The dialog's send handler (variant 3) shows the box
                // again. A 200 ms delayed task follows the show.
                activity.commentDialog.show();
                ((EditText) activity.commentDialogBinding.commentInput).postDelayed(new CommentFocusTask(activity, 19), 200L);
                return;
            }
            case 1: {
                LivePlayer1Activity activity = this.activity;
                String comment = ((EditText) ((ChatBinding) activity.binding.chatLayout).commentBox).getText().toString();
                // Blank text, as AppUtils.isBlank judges it, only shows a toast and leaves the box
                // as it is. Otherwise the box is cleared and then the text is sent.
                if (AppUtils.isBlank(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) ((ChatBinding) activity.binding.chatLayout).commentBox).setText("");
                    // The text was copied into a local string before the box was cleared, so
                    // clearing does not change what is sent.
                    activity.sendComment(comment);
                }
                return;
            }
            case 2: {
                LivePlayer1Activity activity = this.activity;
                // The label names what the next tap will do.
                if (((RelativeLayout) ((ChatBinding) activity.binding.chatLayout).liveChatLayout).getVisibility() == View.VISIBLE) {
                    ((ChatBinding) activity.binding.chatLayout).hideText.setText(AppUtils.getString(R.string.show));
                    ((RelativeLayout) ((ChatBinding) activity.binding.chatLayout).liveChatLayout).setVisibility(View.GONE);
                } else {
                    ((ChatBinding) activity.binding.chatLayout).hideText.setText(AppUtils.getString(R.string.hide));
                    ((RelativeLayout) ((ChatBinding) activity.binding.chatLayout).liveChatLayout).setVisibility(View.VISIBLE);
                }
                // The underline is OR-ed into the existing paint flags, so the other flags
                // survive. Repeating it on every tap changes nothing further.
                TextView toggleText = ((ChatBinding) activity.binding.chatLayout).hideText;
                // Underline the toggle text
                toggleText.setPaintFlags(toggleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                return;
            }
            default: {
                LivePlayer1Activity activity = this.activity;
                // This branch reads the dialog's own input, not the inline box that variant 1
                // reads.
                String comment = ((EditText) activity.commentDialogBinding.commentInput).getText().toString();
                if (AppUtils.isBlank(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) activity.commentDialogBinding.commentInput).setText("");
                    // The dialog closes before sending and the inline box is shown and enabled again,
                    // undoing variant 0. On blank input the dialog stays open.
                    activity.commentDialog.dismiss();
                    activity.sendComment(comment);
                    ((ChatBinding) activity.binding.chatLayout).bottomLayout.setVisibility(View.VISIBLE);
                    ((EditText) ((ChatBinding) activity.binding.chatLayout).commentBox).setEnabled(true);
                }
                return;
            }
        }
    }
}
