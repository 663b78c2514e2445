package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FAQDataModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

/** A course's FAQs: question above answer. */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    private final List<FAQDataModel> items = new ArrayList<>();

    public void setItems(List<FAQDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.question.setText(items.get(position).getQuestion());
        holder.answer.setText(items.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        ViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.question);
            answer = view.findViewById(R.id.answer);
        }
    }
}
