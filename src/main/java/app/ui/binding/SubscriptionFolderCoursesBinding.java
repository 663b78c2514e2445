/*
 * Holds the subscription course list screen's root, its course list and its nested empty-state
 * binding, all given to a public constructor. It has no inflate of its own.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.views.NoDataLayoutBinding;

/** The subscription course list (R.layout.fragment_subscription_folder_courses_layout). */
public final class SubscriptionFolderCoursesBinding {
    public final LinearLayout root;
    public final RecyclerView courses;
    /**
     * The empty-state part as its own binding, so a caller reaches its views through this object.
     */
    public final NoDataLayoutBinding noDataLayout;
    /**
     * Stored as given; no range is checked here.
     */
    public final int variant;

    public SubscriptionFolderCoursesBinding(LinearLayout root, RecyclerView courses, NoDataLayoutBinding noDataLayout,
                                            int variant) {
        this.root = root;
        this.courses = courses;
        this.noDataLayout = noDataLayout;
        this.variant = variant;
    }
}
