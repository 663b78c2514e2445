/*
 * Shows courses by name in item_paged_course rows and grows a page at a time through addItems. Two
 * handlers take taps: the action view calls open with the bound course and is set on every bind,
 * and the whole row has a ClickActionListener set once per holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.click.ClickActionListener;

/** Courses, a page at a time: an item's action view opens the course, and a tap on the item does the same. */
public class PagedCourseAdapter extends RecyclerView.Adapter<PagedCourseAdapter.ViewHolder> {
    /**
     * Public, and grows in this class only through addItems; rows follow the list order.
     */
    public final List<CourseModel> items = new ArrayList<>();
    private final Consumer<CourseModel> open;

    public PagedCourseAdapter(Consumer<CourseModel> open) {
        this.open = open;
    }

    /**
     * Appends after the current items and redraws all rows; the same course added twice shows
     * twice.
     */
    public void addItems(List<CourseModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseModel course = items.get(position);
        holder.binding.name.setText(course.getCourseName());
        // The lambda captures this bind's course, so a recycled holder calls open with the course
        // it now shows.
        holder.binding.actionView.setOnClickListener(v -> open.accept(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = new ItemBinding(view);
            view.setOnClickListener(new ClickActionListener(this, 12));
        }
    }

    /** The views of item_paged_course. */
    public static final class ItemBinding {
        public final TextView name;
        public final View actionView;

        /**
         * The views are looked up once per holder, so binds avoid repeated findViewById.
         */
        ItemBinding(View root) {
            name = root.findViewById(R.id.course_name);
            actionView = root.findViewById(R.id.action_view);
        }
    }
}
