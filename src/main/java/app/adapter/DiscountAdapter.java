/*
 * Shows a course's featured discounts in item_featured_discount rows with the offer title and
 * coupon code. Each bind gives the row a new ClickDispatcher holding this adapter and that offer,
 * so a tap acts on the offer the row currently shows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeaturedDiscountDataModel;
import com.sscmaker.ssc.R;

import java.util.List;

import app.callback.DiscountCallback;

import app.click.ClickDispatcher;

/** A course's featured offers (title and coupon code); a tap picks the offer. */
public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.Holder> {
    /**
     * Public and final; the dispatcher is given this adapter rather than the callback itself.
     */
    public final DiscountCallback listener;
    private final List<FeaturedDiscountDataModel> items;

    public DiscountAdapter(DiscountCallback listener, List<FeaturedDiscountDataModel> items) {
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FeaturedDiscountDataModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.code.setText(item.getCouponCode());
        // Made per bind, not per holder, since a recycled holder shows a different offer each
        // time.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, item, 21));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView code;

        /**
         * The title and code views are looked up once and reused across binds.
         */
        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.offer_title);
            code = view.findViewById(R.id.offer_code);
        }
    }
}
