package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StreamingActivity;

import java.util.List;

/**
 * A single-choice list of the player's options (StreamingActivity's options dialog), the selected one checked. A
 * pick selects the option on the screen and, when dismissOnPick, closes the dialog.
 */
public class TeacherRatingAdapter extends RecyclerView.Adapter<TeacherRatingAdapter.Holder> {
    private final List<String> options;
    private int selected;
    private final boolean dismissOnPick;
    private final StreamingActivity activity;

    public TeacherRatingAdapter(List<String> options, int selected, boolean dismissOnPick, StreamingActivity activity) {
        this.options = options;
        this.selected = selected;
        this.dismissOnPick = dismissOnPick;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new RadioButton(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RadioButton option = (RadioButton) holder.itemView;
        option.setText(options.get(position));
        option.setChecked(position == selected);
        option.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            activity.selectOption(options.get(selected));
            notifyDataSetChanged();
            if (dismissOnPick) {
                activity.optionsDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
