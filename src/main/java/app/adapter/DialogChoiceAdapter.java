package app.adapter;

import android.app.Dialog;

import java.util.List;
import java.util.function.Consumer;

/** Choices listed in a dialog: a tap hands the position to chosen and closes the dialog. */
public class DialogChoiceAdapter extends DialogOptionsAdapter {
    public DialogChoiceAdapter(Dialog dialog, List<String> choices, Consumer<Integer> chosen) {
        super(dialog, choices, chosen, 26);
    }
}
