package app.adapter;

import android.app.Activity;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.sscmaker.ssc.R;

/** The new-UI course list: cards with the thumbnail and the struck MRP; "Contents" opens the tab contents. */
public class NewUICourseAdapter extends CourseAdapter {
    public interface ItemListener extends ItemClickListener {
    }

    private final Activity activity;

    /** myCourses: the user's own courses, with no buy button; buyListener gets the "Buy Now" taps. */
    public NewUICourseAdapter(Activity activity, ItemListener listener, boolean myCourses, ItemListener buyListener) {
        super(listener, !myCourses);
        this.activity = activity;
        this.buyListener = buyListener;
    }

    @Override
    protected int layout() {
        return R.layout.item_new_ui_course;
    }

    @Override
    protected void openContents(CourseModel course) {
        listener.openCourseTabContents(course);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CourseModel course = items.get(position);
        if (course == null) return;
        holder.mrp.setText("\u20b9 " + course.getMrp());
        holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(activity).load(course.getCourseThumbnail()).placeholder(R.drawable.sample_image_placeholder)
                .error(R.drawable.sample_image_placeholder).into(holder.thumbnail);
    }
}
