package app.adapter;

import android.app.Dialog;

import java.util.List;
import java.util.function.Consumer;

/** Items listed in a dialog: a tap hands the position to chosen and closes the dialog. */
public class DialogItemsAdapter extends DialogOptionsAdapter {
    public DialogItemsAdapter(Dialog dialog, List<String> items, Consumer<Integer> chosen) {
        super(dialog, items, chosen, -1);
    }
}
