/*
 * Forwards a tap by simulating a click on another control of the owning fragment. Kind 0 clicks
 * the main binding's expand icon, kind 1 clicks the progress binding's expand icon, and any other
 * kind clicks the action button.
 */
package app.purchase;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {

    public final BaseFragment owner;
    public final int kind;

    public TabClickListener(final BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0:
                owner.binding.expandIcon.callOnClick();
                break;
            case 1:
                // The progress binding must be set for kind 1, because it is used here without a
                // null check.
                owner.progressBinding.expandIcon.callOnClick();
                break;
            default:
                owner.actionButton.callOnClick();
                break;
        }
    }
}
