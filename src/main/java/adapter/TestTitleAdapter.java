/*
 * Binds the rows in mItems onto item_test_title and sets one action state per row, checked in this
 * order: locked, upcoming, result with reattempt, resume, attempt. Attempt status comes from the
 * TestTitleView, and taps go to the OnTestClickListener. setup must run before rows bind:
 * purchased starts false, so until then every non-free test shows as locked.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import listener.TestTitleView;

/**
 * The tests of a series. A test is open when the series is bought (its isPaid or the stored paid status is "1") or
 * the test is free; an open test shows Attempt, Resume or Result (and Reattempt) by the user's attempt, or Upcoming
 * until its start time by the server's clock (networkTime, set by BackgroundTask; the device's until then).
 */
public class TestTitleAdapter extends RecyclerView.Adapter<TestTitleAdapter.ViewHolder> {
    public interface OnTestClickListener {
        void onTestTitleClick(TestTitleModel testTitleModel, boolean reattempt);

        void fetchAttemptsCount(TestTitleModel testTitleModel, boolean reattempt);

        void showTestInfoDialog(TestTitleModel testTitleModel);

        void onSubjectiveClick(TestSubjectiveModel subjectiveModel);
    }

    public List<TestTitleModel> mItems = new ArrayList<>();
    /**
     * BackgroundTask writes this from its own thread and bind reads it on the UI thread, hence
     * volatile. 0 means no server time yet. Rows already bound keep their state until they are
     * rebound.
     */
    public volatile long networkTime;
    private final Activity activity;
    private final OnTestClickListener listener;
    private final TestSeriesModel testSeriesModel;
    private final TestTitleView view;
    private final String paidStatus;
    private boolean purchased;

    public TestTitleAdapter(Activity activity, OnTestClickListener listener, TestSeriesModel testSeriesModel,
                            TestTitleView view, String paidStatus) {
        this.activity = activity;
        this.listener = listener;
        this.testSeriesModel = testSeriesModel;
        this.view = view;
        this.paidStatus = paidStatus;
    }

    public void setup() {
        // Either flag equal to "1" unlocks every test. Comparing with "1".equals means a null
        // isPaid or paidStatus just counts as unpaid. After a purchase, setup has to run again and
        // the rows have to rebind.
        purchased = "1".equals(testSeriesModel.isPaid()) || "1".equals(paidStatus);
    }

    public void submitList(List<TestTitleModel> items) {
        // The incoming list is copied, so later changes to the caller's list show only if it is
        // submitted again.
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addItems(List<TestTitleModel> items) {
        // Only the appended range is notified. A null appended here becomes the loading row.
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public boolean isLocked(TestTitleModel model) {
        // Example: with purchased false, freeFlag "0" is locked and freeFlag "1" is open. Locking
        // is checked first in bind, so a locked test never shows Upcoming.
        return !purchased && !"1".equals(model.getFreeFlag());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_test_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestTitleModel model = mItems.get(position);
        // the loading row at the end of the list while the next page comes (ScrollChangeHandler)
        holder.action.setVisibility(model == null ? View.GONE : View.VISIBLE);
        if (model == null) {
            holder.title.setText(R.string.loading);
            holder.details.setText("");
            holder.reattempt.setVisibility(View.GONE);
            return;
        }
        holder.title.setText(model.getTitle());
        holder.details.setText(activity.getString(R.string.test_details, model.getQuestions(), model.getTime(),
                model.getMarks()));
        // Both are reset on every bind because holders are recycled. Without this, a holder last
        // showing Upcoming would stay disabled, and one last showing Result would keep its
        // Reattempt button.
        holder.reattempt.setVisibility(View.GONE);
        holder.action.setEnabled(true);
        // Server time is preferred; the device clock is used while networkTime is 0.
        long now = networkTime > 0 ? networkTime : System.currentTimeMillis();
        if (isLocked(model)) {
            holder.action.setText(R.string.locked);
            holder.action.setOnClickListener(v -> view.showToast(activity.getString(R.string.buy_to_attempt)));
        } else if (model.getStartTime() * 1000 > now) {
            holder.action.setText(R.string.upcoming);
            holder.action.setEnabled(false);
        } else if (view.isTestAttempted(model) && view.getTestAttempt(model).isCompleted()) {
            holder.action.setText(R.string.result);
            holder.action.setOnClickListener(v -> listener.onTestTitleClick(model, false));
            holder.reattempt.setVisibility(View.VISIBLE);
            holder.reattempt.setOnClickListener(v -> listener.fetchAttemptsCount(model, true));
        } else if (view.isTestAttempted(model)) {
            holder.action.setText(R.string.resume);
            holder.action.setOnClickListener(v -> listener.onTestTitleClick(model, false));
        } else {
            // Never attempted: the info dialog is shown before anything starts.
            holder.action.setText(R.string.attempt);
            holder.action.setOnClickListener(v -> listener.showTestInfoDialog(model));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;
        final Button action;
        final Button reattempt;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.test_title);
            details = itemView.findViewById(R.id.test_details);
            action = itemView.findViewById(R.id.test_action);
            reattempt = itemView.findViewById(R.id.test_reattempt);
        }
    }
}
