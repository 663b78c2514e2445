/*
 * Lists option strings in a dialog using simple_list_item_1 rows. A row tap first hands the row's
 * current position to chosen and then runs close, a ClickActionListener made once with this
 * adapter and a kind value chosen through the package-private constructor.
 */
package app.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;

import app.click.ClickActionListener;

/** Options listed in a dialog: a tap hands the option's position to chosen and closes the dialog. */
public class DialogOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Dialog dialog;
    protected final List<String> options;
    private final Consumer<Integer> chosen;
    /** Closes the dialog (ClickActionListener). */
    protected final View.OnClickListener close;

    public DialogOptionsAdapter(Dialog dialog, List<String> options, Consumer<Integer> chosen) {
        // The public constructor uses kind 9; DialogChoiceAdapter passes 26 and DialogItemsAdapter
        // -1.
        this(dialog, options, chosen, 9);
    }

    DialogOptionsAdapter(Dialog dialog, List<String> options, Consumer<Integer> chosen, int closeKind) {
        this.dialog = dialog;
        this.options = options;
        this.chosen = chosen;
        close = new ClickActionListener(this, closeKind);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row's root
        // is a TextView, which onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(options.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than captured at bind, so it stays correct after moves; it
            // is RecyclerView.NO_POSITION when the holder is no longer bound.
            chosen.accept(holder.getBindingAdapterPosition());
            close.onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
