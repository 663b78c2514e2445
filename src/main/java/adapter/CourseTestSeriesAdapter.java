/*
 * Rows show each test series' title through ItemAdapter. Which click a row gets depends on the
 * ShareListener field: while it is null, a ClickDispatcher with 19 is used; once a screen sets it,
 * a SharedClickListener with 16 is used.
 */
package adapter;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;

import app.click.ClickDispatcher;

/** The test series of a course; a tap opens the series. */
public class CourseTestSeriesAdapter extends ItemAdapter<CourseTestSeriesDataModel> {
    public interface Listener {
        void onTestSeriesClick(CourseTestSeriesDataModel item);
    }

    public final Listener listener;

    public CourseTestSeriesAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(CourseTestSeriesDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(CourseTestSeriesDataModel item) {
        // The choice is made on every bind. Setting the listener after rows are bound changes only
        // rows bound later, for example after setItems calls notifyDataSetChanged.
        return fragment == null ? new ClickDispatcher(this, item, 19) : new SharedClickListener(this, item, 16);
    }

    public interface ShareListener {
        void shareTestSeries(DynamicLinkModel model);

        void openTestSeries(String title);
    }

    // Set by a screen that shares its test series (SharedClickListener 16).
    public boolean shareEnabled;
    public ShareListener fragment;
}
