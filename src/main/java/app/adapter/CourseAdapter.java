/*
 * Shows courses in rows with name and price plus Contents and Buy Now buttons, and routes taps to
 * an ItemClickListener. A null entry in items stands for a loading row: getItemViewType gives it
 * type 0, onCreateViewHolder inflates item_loading for it, and onBindViewHolder leaves it
 * untouched. layout and openContents are the hooks subclasses override, and buyListener can be
 * swapped for a separate buy handler.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A course list: name and price; a tap opens the course, "Contents" its contents, "Buy Now" (when shown and the
 * course is not bought yet) starts the purchase.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    public interface ItemClickListener {
        /** Buy the course. */
        void onCourseClicked(CourseModel course);

        void openCourseDetail(CourseModel course);

        void openCourseTabContents(CourseModel course);

        void openCourseTabs(CourseModel course);
    }

    public final List<CourseModel> items = new ArrayList<>();
    protected final ItemClickListener listener;
    /**
     * Starts as the same listener; not final, so a subclass such as NewUICourseAdapter can send
     * Buy Now taps elsewhere.
     */
    protected ItemClickListener buyListener;
    private final boolean showBuyButton;

    public CourseAdapter(ItemClickListener listener, boolean showBuyButton) {
        this.listener = buyListener = listener;
        this.showBuyButton = showBuyButton;
    }

    /** Appends a page (a null item is the loading row shown while the next page loads). */
    public void addItems(List<CourseModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a null loading row and 1 a course; onCreateViewHolder picks the layout from
        // this.
        return items.get(position) == null ? 0 : 1;
    }

    /**
     * Replaces the whole list, unlike addItems, which appends to it.
     */
    public void updateList(List<CourseModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Row layout for course entries only; loading rows always use item_loading.
     */
    protected int layout() {
        return R.layout.item_course;
    }

    protected void openContents(CourseModel course) {
        listener.openCourseTabs(course);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.item_loading : layout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseModel course = items.get(position);
        // Loading rows have nothing to bind.
        if (course == null) return;
        holder.name.setText(course.getCourseName());
        // For example a price of 499 shows as "₹ 499".
        holder.price.setText("\u20b9 " + course.getPrice());
        // Handlers are set on every bind because a recycled holder must act on the course it now
        // shows.
        holder.itemView.setOnClickListener(v -> listener.openCourseDetail(course));
        holder.contents.setOnClickListener(v -> openContents(course));
        // Shown only when the adapter allows it and isPaid is not "1"; a null isPaid still shows
        // it, since "1".equals(null) is false.
        holder.buy.setVisibility(showBuyButton && !"1".equals(course.getIsPaid()) ? View.VISIBLE : View.GONE);
        holder.buy.setOnClickListener(v -> buyListener.onCourseClicked(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * mrp and thumbnail are looked up here but filled only by subclasses such as
         * NewUICourseAdapter.
         */
        final TextView name, price, mrp;
        final ImageView thumbnail;
        final Button contents, buy;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.course_name);
            price = view.findViewById(R.id.course_price);
            mrp = view.findViewById(R.id.course_mrp);
            thumbnail = view.findViewById(R.id.course_thumbnail);
            contents = view.findViewById(R.id.contents_button);
            buy = view.findViewById(R.id.buy_button);
        }
    }
}
