package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.GridItemBinding;

/**
 * Courses as a two-column grid; a null item is the loading row at the end of the list. A tap opens a course not
 * bought yet (isPaid "0") at its detail page and a bought one at its contents; the buy button starts the buy flow.
 */
public class GridCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemListener {
        void onCourseClicked(CourseModel model);

        void openCourseDetail(CourseModel model);

        void openCourseTabContents(CourseModel model);

        void onFolderCourseSelected(CourseModel folderCourse);
    }

    private static final int LOADING = 0;
    private static final int COURSE = 1;

    public final ItemListener listener;
    public final List<CourseModel> items = new ArrayList<>();

    public GridCourseAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? LOADING : COURSE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == LOADING ? R.layout.item_loading : R.layout.item_grid_course, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseModel course = items.get(position);
        if (course == null) return;
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.course_name)).setText(course.getCourseName());
        ((TextView) view.findViewById(R.id.course_price)).setText("₹ " + course.getPrice());
        Glide.with(view).load(course.getCourseThumbnail()).placeholder(R.drawable.sample_image_placeholder)
                .error(R.drawable.sample_image_placeholder).into((ImageView) view.findViewById(R.id.course_thumbnail));
        boolean bought = !"0".equals(course.getIsPaid());
        Button buy = view.findViewById(R.id.buy_button);
        buy.setVisibility(bought ? View.GONE : View.VISIBLE);
        buy.setOnClickListener(v -> listener.onCourseClicked(course));
        // a tap on the picture is a tap on the item
        view.findViewById(R.id.course_thumbnail).setOnClickListener(new ClickActionListener(new GridItemBinding(view), 20));
        view.setOnClickListener(new ClickDispatcher(course, this));
        // a folder-wise course's name opens the folder
        if ("1".equals(course.getFolderWiseCourse())) view.findViewById(R.id.course_name).setOnClickListener(new SharedClickListener(this, course, 21));
    }
}
