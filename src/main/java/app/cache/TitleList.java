package app.cache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The refreshable list screens' view: a SwipeRefreshLayout (swipe_refresh) around a ListView (refresh_list) of
 * titles. The screen's refresh listener also makes the first load.
 */
public final class TitleList {
    private TitleList() {
    }

    public static View inflate(LayoutInflater inflater, int layout, ViewGroup container,
            SwipeRefreshLayout.OnRefreshListener refresh) {
        View root = inflater.inflate(layout, container, false);
        ((SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh)).setOnRefreshListener(refresh);
        refresh.onRefresh();
        return root;
    }

    /** Shows the items' titles (none for null) and ends the refresh. */
    public static <T> void show(View root, List<T> items, Function<T, String> title) {
        if (root == null) return;
        ((SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh)).setRefreshing(false);
        List<String> titles = new ArrayList<>();
        if (items != null) for (T item : items) titles.add(title.apply(item));
        ((ListView) root.findViewById(R.id.refresh_list)).setAdapter(
                new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1, titles));
    }

    /** Shows the items through the adapter in a RecyclerView (recycler_view) and ends the refresh. */
    public static void show(View root, RecyclerView.Adapter<?> adapter) {
        if (root == null) return;
        ((SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh)).setRefreshing(false);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
    }
}
