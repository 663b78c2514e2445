/*
 * Shows a course's faculty in item_faculty rows: name, qualification and a photo loaded by Glide.
 * The adapter owns its list, and setItems is the only method that changes it, redrawing every row
 * through notifyDataSetChanged.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FacultyDataModel;
import com.bumptech.glide.Glide;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

/** A course's faculty: photo, name and qualification. */
public class FacultyAdapter extends RecyclerView.Adapter<FacultyAdapter.ViewHolder> {
    private final List<FacultyDataModel> items = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * show until setItems runs again; an empty list clears the rows.
     */
    public void setItems(List<FacultyDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faculty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FacultyDataModel item = items.get(position);
        holder.name.setText(item.getName());
        holder.qualification.setText(item.getQualification());
        // Glide.with(view) ties the load to that view; the placeholder shows while loading and
        // again if the load fails, and into() replaces any load still pending on a recycled view.
        Glide.with(holder.image).load(item.getImage()).placeholder(R.drawable.sample_image_placeholder)
                .error(R.drawable.sample_image_placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView qualification;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            qualification = view.findViewById(R.id.qualification);
        }
    }
}
