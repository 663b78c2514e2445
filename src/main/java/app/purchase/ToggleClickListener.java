/*
 * A click listener with three behaviours chosen by kind. Kinds 0 and 1 collapse or expand the
 * content area of the main or the progress binding and rotate its expand icon. Any other kind asks
 * the fragment's view model for the leaderboard, passing the fragment as the callback.
 */
package app.purchase;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final BaseFragment owner;
    public final int kind;

    public ToggleClickListener(final BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0:
                // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so the
                // next tap expands it.
                if (owner.binding.contentLayout.getVisibility() == View.VISIBLE) {
                    // A rotation of 360 looks the same as 0, so collapsing returns the icon to its
                    // resting direction, while expanding turns it by 180.
                    owner.binding.expandIcon.setRotation(360f);
                    owner.binding.contentLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.expandIcon.setRotation(180f);
                    owner.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (owner.progressBinding.contentLayout.getVisibility() == View.VISIBLE) {
                    owner.progressBinding.expandIcon.setRotation(360f);
                    owner.progressBinding.contentLayout.setVisibility(View.GONE);
                } else {
                    owner.progressBinding.expandIcon.setRotation(180f);
                    owner.progressBinding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                owner.viewModel.getLeaderBoardList(owner.leaderBoardContext, owner, owner.leaderBoardId);
                break;
        }
    }
}
