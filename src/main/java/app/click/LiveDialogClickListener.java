/*
 * Handles two taps in LivePlayer1Activity, picked by the constructor's variant. Variant 0 builds a
 * cancelable, untitled dialog from a newly inflated LivePlayerBinding and stores that binding in
 * the activity's attachmentBinding field. It then wires the dialog's two options and submit button
 * to listeners that share one selection flag. Any other variant hides the overlay container and
 * shows the chat root.
 */
package app.click;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.appx.core.activity.LivePlayer1Activity;
import com.sscmaker.ssc.R;

import app.ui.binding.ChatBinding;
import app.ui.binding.OverlayBinding;
import player.LivePlayerBinding;

public final class LiveDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final LivePlayer1Activity activity;

    public LiveDialogClickListener(LivePlayer1Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                LivePlayer1Activity activity = this.activity;
                Dialog dialog = new Dialog(activity.activityContext);
                dialog.setCancelable(true);
                Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.ic_warning);
                // The no-title feature must be requested before setContentView, or
                // Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The binding is assigned to the activity field as it is inflated. Each tap
                // inflates a fresh one, so the activity always holds the views of the newest
                // dialog.
                dialog.setContentView((activity.attachmentBinding = LivePlayerBinding.inflate(activity.getLayoutInflater())).getRoot());
                ((TextView) activity.attachmentBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) activity.attachmentBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // Shared selection flag for the dialog's options
                Boolean[] selected = {Boolean.FALSE};
                ((TextView) activity.attachmentBinding.firstOption).setOnClickListener(new LiveDialogActionListener(activity, "", selected, 2));
                ((TextView) activity.attachmentBinding.secondOption).setOnClickListener(new LiveDialogOptionListener(activity, "", selected, 3));
                ((Button) activity.attachmentBinding.submitButton).setOnClickListener(new LiveDialogActionListener(activity, selected, dialog, 3));
                dialog.show();
                return;
            }
            default: {
                // The overlay is hidden and the chat shown.
                LivePlayer1Activity activity = this.activity;
                ((OverlayBinding) activity.binding.overlayLayout).container.setVisibility(View.GONE);
                ((ChatBinding) activity.binding.chatLayout).root.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
