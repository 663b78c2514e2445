/*
 * Lists exam specials by title in simple_list_item_1 rows and hands taps to an
 * ExamSpecialListener. The click handler is a ClickActionListener attached once per ViewHolder
 * with the holder, whose host field points back to this adapter and so to items and listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import java.util.List;

import app.click.ClickActionListener;

/** A list of exam specials: a tap on one goes to the listener. */
public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ViewHolder> {
    public final List<ExamSpecialModel> items;
    public final ExamSpecialListener listener;

    public ExamListAdapter(List<ExamSpecialModel> items, ExamSpecialListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_1's root view is a TextView, which is what onBindViewHolder casts
        // itemView to.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ExamListAdapter host;

        ViewHolder(ExamListAdapter host, View view) {
            super(view);
            this.host = host;
            // Attached at creation only, so binding never changes it; the handler holds no item of
            // its own.
            view.setOnClickListener(new ClickActionListener(this, 25));
        }
    }
}
