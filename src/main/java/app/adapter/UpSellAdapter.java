/*
 * Lists a course's upsell items from an AsyncListDiffer, each as a checkbox titled with its name,
 * a struck-through price and a discount price in rupees. Ticking or unticking writes into the
 * shared selected map and then tells the listener, passing along the course given at construction.
 * The map belongs to the caller and is read at bind time, so ticks survive recycling and the
 * caller always sees the current selection.
 */
package app.adapter;

import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.sscmaker.ssc.R;

import java.util.Objects;

/** The upsell sheet's items: each can be ticked to add it to the course; selected maps a ticked id to its price. */
public class UpSellAdapter extends RecyclerView.Adapter<UpSellAdapter.ViewHolder> {
    public interface UpSellSelectionListener {
        void onUpSellToggled(CourseUpSellModel upSellModel, Boolean isSelected, CourseModel course);
    }

    /**
     * Items match on id, and a match counts as unchanged only when the discount prices are equal,
     * so a change to the title or full price alone is not redrawn by a diff.
     */
    private static final DiffUtil.ItemCallback<CourseUpSellModel> SAME = new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel a, @NonNull CourseUpSellModel b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel a, @NonNull CourseUpSellModel b) {
            return Objects.equals(a.getDiscountPrice(), b.getDiscountPrice());
        }
    };

    /**
     * Callers submit new lists through differ; the adapter reads only its current list, so the
     * count and bindings agree with the last diff applied.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, SAME);
    private final UpSellSelectionListener listener;
    private final CourseModel course;
    private final ArrayMap<String, String> selected;

    public UpSellAdapter(UpSellSelectionListener listener, CourseModel course, ArrayMap<String, String> selected) {
        this.listener = listener;
        this.course = course;
        this.selected = selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upsell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseUpSellModel item = differ.getCurrentList().get(position);
        // The old listener is removed before setChecked so that restoring a recycled holder's
        // state does not fire a toggle that puts or removes the wrong item.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(item.getTitle());
        // The tick comes from the selected map, not from the view, so an item ticked and then
        // scrolled away comes back ticked.
        holder.check.setChecked(selected.containsKey(item.getId()));
        holder.price.setText("\u20b9 " + item.getPrice());
        // OR keeps the view's existing paint flags and adds strike-through; it is applied again on
        // each bind.
        holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.discountPrice.setText("\u20b9 " + item.getDiscountPrice());
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            // Storing the discount price means the map holds the amount charged for each ticked
            // item.
            if (checked) selected.put(item.getId(), item.getDiscountPrice());
            else selected.remove(item.getId());
            listener.onUpSellToggled(item, checked, course);
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView price, discountPrice;

        ViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.upsell_check);
            price = view.findViewById(R.id.upsell_price);
            discountPrice = view.findViewById(R.id.upsell_discount_price);
        }
    }
}
