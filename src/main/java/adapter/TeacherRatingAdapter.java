/*
 * Replaces DialogOptionsAdapter's rows with RadioButtons, one per option string, checked when the
 * position equals selected. A tap records the new position, tells the StreamingActivity through
 * selectOption, and rebinds all rows so only that one stays checked. When dismissOnPick is set, it
 * then closes the dialog through the inherited close listener.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StreamingActivity;

import java.util.List;

import app.adapter.DialogOptionsAdapter;

/**
 * A single-choice list of the player's options (StreamingActivity's options dialog), the selected one checked. A
 * pick selects the option on the screen and, when dismissOnPick, closes the dialog.
 */
public class TeacherRatingAdapter extends DialogOptionsAdapter {
    private int selected;
    private final boolean dismissOnPick;
    private final StreamingActivity activity;

    public TeacherRatingAdapter(List<String> options, int selected, boolean dismissOnPick, StreamingActivity activity) {
        super(activity.optionsDialog, options, null);
        this.selected = selected;
        this.dismissOnPick = dismissOnPick;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new RadioButton(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RadioButton option = (RadioButton) holder.itemView;
        option.setText(options.get(position));
        option.setChecked(position == selected);
        option.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind. This way a recycled
            // holder reports the row it currently shows.
            selected = holder.getAdapterPosition();
            activity.selectOption(options.get(selected));
            notifyDataSetChanged();
            if (dismissOnPick) {
                close.onClick(v);
            }
        });
    }
}
