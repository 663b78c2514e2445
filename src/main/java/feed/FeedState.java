/*
 * Backs a list view with the feed's posts. The public items list is the adapter's data, and each
 * row is the platform's single-line layout showing the post's title.
 */
package feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.appx.core.model.FeedDataModel;

import java.util.ArrayList;
import java.util.List;

/** The feed's list adapter: its posts (items), one title row each. */
public class FeedState extends BaseAdapter {
    public final List<FeedDataModel> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FeedDataModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row is reused as is, and a new one is inflated only when the list passes
        // null. The cast below holds because simple_list_item_1's root is a TextView.
        if (row == null) row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row).setText(items.get(position).getTitle());
        return row;
    }
}
