/*
 * Shows articles by title in article_item rows, each with a share button. The button's
 * ClickActionListener is attached once per ViewHolder and is given the holder, whose host field
 * points back to this adapter with its activity, type and items.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;
import com.sscmaker.ssc.R;

import java.util.List;

import app.click.ClickActionListener;

/** Articles of a type ("Daily" or monthly): each item's share button shares its title and link. */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    public final Activity activity;
    public final Context context;
    public final String type;
    public final List<CaModel> items;

    public ArticleAdapter(Activity activity, String type, List<CaModel> items) {
        this.activity = activity;
        // The same Activity, kept under the Context type as well.
        this.context = activity;
        this.type = type;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent but not attached (false), because RecyclerView adds the row
        // itself.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.item_title)).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ArticleAdapter host;

        ViewHolder(ArticleAdapter host, View view) {
            super(view);
            this.host = host;
            // Set once when the holder is made, not on each bind, so the same handler stays while
            // the holder is reused for other positions.
            view.findViewById(R.id.share_button).setOnClickListener(new ClickActionListener(this, 10));
        }
    }
}
