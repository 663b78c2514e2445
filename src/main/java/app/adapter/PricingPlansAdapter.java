/*
 * Shows the pricing plans of one course in item_pricing_plan rows with name and price. The plans
 * are not copied: both the count and each row are read from course.getPricingPlans() when asked.
 * Each bind gives the row a ClickDispatcher holding this adapter and the plan.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.sscmaker.ssc.R;

import app.click.ClickDispatcher;

/** A course's pricing plans (the pricing-plans sheet); a tap chooses the plan. */
public class PricingPlansAdapter extends RecyclerView.Adapter<PricingPlansAdapter.ViewHolder> {
    public interface PricingPlanClickListener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    /**
     * The plans come from this course; the listener's method takes a course as well as a plan.
     */
    public final CourseModel course;
    public final PricingPlanClickListener listener;

    public PricingPlansAdapter(CourseModel course, PricingPlanClickListener listener) {
        this.course = course;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pricing_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoursePricingPlansModel plan = course.getPricingPlans().get(position);
        holder.name.setText(plan.getName());
        // A plan priced 999 reads "₹ 999".
        holder.price.setText("\u20b9 " + plan.getPrice());
        // A new dispatcher per bind, so it always carries the plan the row shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, plan, 18));
    }

    @Override
    public int getItemCount() {
        // Changes to the course's plan list show only after the RecyclerView is told through a
        // notify call.
        return course.getPricingPlans().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, price;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.plan_name);
            price = view.findViewById(R.id.plan_price);
        }
    }
}
