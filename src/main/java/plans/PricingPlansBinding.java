/*
 * Inflates the pricing plans sheet with no parent, so its root gets no parent layout params, and
 * finds the plans RecyclerView once for callers to fill.
 */
package plans;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sscmaker.ssc.R;

/** The pricing-plans sheet (R.layout.pricing_plans_sheet): a list of a course's plans. */
public final class PricingPlansBinding {
    private final LinearLayout root;
    public final RecyclerView plansList;

    private PricingPlansBinding(LinearLayout root) {
        this.root = root;
        plansList = root.findViewById(R.id.plans_list);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return new PricingPlansBinding((LinearLayout) inflater.inflate(R.layout.pricing_plans_sheet, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
