/*
 * Shows feed posts from a FeedState adapter in the refresh_list ListView. onCreateView reads the
 * filterId and feedType arguments and binds the adapter and a row-click handler. showFeed appends
 * loaded posts and stops the refresh spinner. A tap builds a SharedClickListener of kind 20 for
 * the post at that position.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.SharedClickListener;
import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.FeedViewModel;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import java.util.List;

import feed.FeedState;

/** The feed's posts of one filter (every filter's with none) and type; pulling down loads them again (SharedCallbacks refresh 18). */
public class FeedFragment extends Fragment {
    /**
     * Serves as the ListView's adapter; its items list is the data shown, and it lives as long as
     * the fragment, not just the view.
     */
    public final FeedState feedState = new FeedState();
    public FeedViewModel feedViewModel;
    public String filterId;
    public String feedType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment created without arguments reads from an empty bundle, so filterId is null and
        // feedType falls back to "post".
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        filterId = args.getString("filterId");
        feedType = args.getString("feedType", "post");
        View root = TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 18));
        ((ListView) root.findViewById(R.id.refresh_list)).setAdapter(feedState);
        ((ListView) root.findViewById(R.id.refresh_list)).setOnItemClickListener((list, row, i, id) -> new SharedClickListener(this, feedState.getItem(i), 20).onClick(row));
        return root;
    }

    public void showFeed(List<FeedDataModel> posts) {
        // Posts are added after the ones already held, not swapped in; a null list only redraws
        // and stops the spinner. requireView throws if the view is gone.
        if (posts != null) feedState.items.addAll(posts);
        feedState.notifyDataSetChanged();
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
    }

    /** A feed post, on its own page. */
    public void openFeed(FeedDataModel model) {
        new AlertDialog.Builder(requireContext()).setMessage(model.getTitle()).show();
    }
}
