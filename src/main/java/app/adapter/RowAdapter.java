/*
 * Shows a list of strings in item_row views. Each bind sets the row's text and rebinds its button
 * so the button hands that row's string to the consumer given at construction. The list is read by
 * position at bind time and by size for the count, so the caller's list is the data the adapter
 * shows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sscmaker.ssc.R;

import java.util.List;
import java.util.function.Consumer;

import app.click.ClickActionListener;

/** Rows of text, each with a button: a tap on the button, or on its row, goes to onButton with the row's text. */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
    /**
     * The caller's list is held by reference, so later changes to it show only after the adapter
     * is notified.
     */
    private final List<String> rows;
    private final Consumer<String> onButton;

    public RowAdapter(List<String> rows, Consumer<String> onButton) {
        this.rows = rows;
        this.onButton = onButton;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String row = rows.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_text)).setText(row);
        // This is set on every bind because holders are recycled; capturing row here ties the
        // button to the string now shown, not to a stale position.
        holder.itemButton.setOnClickListener(v -> onButton.accept(row));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemButton;

        ViewHolder(View view) {
            super(view);
            itemButton = view.findViewById(R.id.item_button);
            // The row-level listener is attached once, when the holder is created, and gets the
            // holder itself rather than a row string, so binding does not replace it.
            view.setOnClickListener(new ClickActionListener(this, 27));
        }
    }
}
