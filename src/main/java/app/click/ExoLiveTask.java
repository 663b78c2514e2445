/*
 * Runnable acting on the live player screen. Kind 0 sets the answer selector to index 2. Every
 * other kind submits the activity's selected answer, user id and current live question id to the
 * view model.
 */
package app.click;

import com.appx.core.activity.ExoLiveActivity;

public final class ExoLiveTask implements Runnable {
    public final int kind;
    public final ExoLiveActivity activity;


    public ExoLiveTask(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> {
                ExoLiveActivity exoLiveActivity = activity;
                // The fields are read when run executes, so a delayed post submits whatever is
                // selected at that moment.
                exoLiveActivity.viewModel.submitAnswer(exoLiveActivity.selectedAnswer, exoLiveActivity.userId, exoLiveActivity.liveQuestion.getId());
            }
            case 0 -> {
                ExoLiveActivity exoLiveActivity = activity;
                exoLiveActivity.binding.answerSelector.setSelectedIndex(2);
            }
        }
    }
}
