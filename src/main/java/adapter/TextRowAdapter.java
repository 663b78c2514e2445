/*
 * Base for the paged lists. items is public and mutable, subclasses override label, and addItems
 * appends a page with a range-insert notice. A caller can append a null to show the loading row;
 * nothing here removes it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

/** A list of one text row per item (label); a null item is the "loading" row that a paged list shows at its end. */
public class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items = new ArrayList<>();

    /**
     * The default label is String.valueOf, so a subclass without an override shows the item's
     * toString.
     */
    protected String label(T item) {
        return String.valueOf(item);
    }

    public void addItems(List<? extends T> more) {
        int from = items.size();
        items.addAll(more);
        // Only the inserted range is notified. Code that changes or reassigns items directly has
        // to notify the adapter itself.
        notifyItemRangeInserted(from, more.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null is checked before label is called, so subclasses' label methods never receive the
        // loading row.
        T item = items.get(position);
        ((TextView) holder.itemView).setText(item == null ? holder.itemView.getContext().getString(R.string.loading) : label(item));
    }
}
