/*
 * Lists current-affairs items by title in ca_item rows, each with a view button. The button gets
 * one ClickActionListener per ViewHolder, built with the holder, whose host and viewButton fields
 * point back to this adapter and the button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;
import com.sscmaker.ssc.R;

import java.util.List;

import app.click.ClickActionListener;

/** Current affairs: each item's view button opens its PDF (in the listener's screen). */
public class CaAdapter extends RecyclerView.Adapter<CaAdapter.ViewHolder> {
    /** The screen that opens an item's PDF. */
    public interface Listener {
    }

    /**
     * Declared without an element type, so onBindViewHolder casts each entry to CaModel; the
     * constructor only accepts a List<CaModel>.
     */
    public final List items;
    public final Listener listener;

    public CaAdapter(List<CaModel> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder keeps this adapter in its host field.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.ca_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.item_title)).setText(((CaModel) items.get(position)).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CaAdapter host;
        public final View viewButton;

        ViewHolder(CaAdapter host, View view) {
            super(view);
            this.host = host;
            viewButton = view.findViewById(R.id.view_button);
            // Set once at creation; the handler is given only the holder and a kind value, not an
            // item, since the holder is rebound to other positions.
            viewButton.setOnClickListener(new ClickActionListener(this, 8));
        }
    }
}
