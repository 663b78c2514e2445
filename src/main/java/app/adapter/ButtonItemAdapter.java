/*
 * Shows each label as a button in item_button rows and reports button taps to the onButton
 * consumer with that label. The button's handler is replaced on every bind so it carries the label
 * now shown. The row itself has a separate ClickActionListener that is set once per holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sscmaker.ssc.R;

import java.util.List;
import java.util.function.Consumer;

import app.click.ClickActionListener;

/** A list of buttons (labels): a tap on a button, or on its row, goes to onButton with the label. */
public class ButtonItemAdapter extends RecyclerView.Adapter<ButtonItemAdapter.ViewHolder> {
    private final List<String> labels;
    private final Consumer<String> onButton;

    public ButtonItemAdapter(List<String> labels, Consumer<String> onButton) {
        this.labels = labels;
        this.onButton = onButton;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The label is captured for the handler below rather than read from the position at tap
        // time, so a tap reports the text the button shows.
        String label = labels.get(position);
        ((Button) holder.binding.button).setText(label);
        holder.binding.button.setOnClickListener(v -> onButton.accept(label));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        ViewHolder(View view) {
            super(view);
            // The button is looked up once per holder, so binds don't repeat findViewById.
            binding = new ItemBinding(view);
            // Row handler fixed at creation, independent of which label is later bound.
            view.setOnClickListener(new ClickActionListener(this, 13));
        }
    }

    /** The views of item_button. */
    public static final class ItemBinding {
        public final View button;

        ItemBinding(View root) {
            button = root.findViewById(R.id.button);
        }
    }
}
