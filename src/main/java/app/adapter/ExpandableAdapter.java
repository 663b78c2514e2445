/*
 * Shows question-and-answer pairs from FAQDataModel in item_expandable rows: the question goes in
 * titleText and the answer in the expandable_layout view. A tap on the question runs a
 * ClickActionListener set once per ViewHolder with the holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FAQDataModel;
import com.sscmaker.ssc.R;

import java.util.List;

import app.click.ClickActionListener;

/** Questions whose answers open and close with a tap on the question. */
public class ExpandableAdapter extends RecyclerView.Adapter<ExpandableAdapter.ViewHolder> {
    /**
     * Package-private and final but mutable, so FaqAdapter can clear and refill it in place.
     */
    final List<FAQDataModel> items;

    public ExpandableAdapter(List<FAQDataModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts are set on every bind, and the expandable_layout view is cast to TextView to
        // take the answer.
        holder.titleText.setText(items.get(position).getQuestion());
        ((TextView) holder.expandableLayout).setText(items.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final View expandableLayout;

        ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.title_text);
            expandableLayout = view.findViewById(R.id.expandable_layout);
            // Only the question view reacts to taps; the answer view has no handler of its own.
            titleText.setOnClickListener(new ClickActionListener(this, 28));
        }
    }
}
