/*
 * Holds the folder-course list screen: its root, the course list, the empty-state and offline
 * bindings, and the pull-to-refresh layout. The constructor takes typed views but stores four of
 * them as Object.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.views.NoDataLayoutBinding;
import app.offline.NoNetworkBinding;

/** The folder-course list (layout fragment_folder_all_courses, variant 6): list, empty and offline views, pull to refresh. */
public final class FragmentFolderAllCoursesBinding {
    public final int variant;
    public final LinearLayout root;
    /**
     * These four are declared Object. A caller must cast each back, for example to RecyclerView or
     * SwipeRefreshLayout, before it can use it.
     */
    public final Object courseRecycler;
    public final Object noData;
    public final Object noNetwork;
    public final Object refresh;

    public FragmentFolderAllCoursesBinding(LinearLayout root, RecyclerView courseRecycler, NoDataLayoutBinding noData,
            NoNetworkBinding noNetwork, SwipeRefreshLayout refresh, int variant) {
        this.variant = variant;
        this.root = root;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
    }

    /**
     * Returns the same LinearLayout passed to the constructor.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
