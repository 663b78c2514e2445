package app.click;

import app.adapter.CaAdapter;

/** Delayed tasks, one kind each. 26: a current-affairs item's view button is enabled again. */
public final class ViewButtonEnableTask implements Runnable {
    private final Object target;
    private final int kind;

    public ViewButtonEnableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26) ((CaAdapter.ViewHolder) target).viewButton.setEnabled(true);
    }
}
