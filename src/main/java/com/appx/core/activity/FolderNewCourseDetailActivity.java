/*
 * Builds a course page in code from the intent's "id": a text block, a buy button and the course's
 * test-series list. Two requests go out at once. One fills the series list. The other, through
 * fetchCourse, fills the text and only then gives the buy button its listener, so taps before the
 * course arrives do nothing. Buying goes through CourseActivity's upsell dialog and pay helpers,
 * which share upSellSelectedItems, and the series list calls back here to share a series or open
 * its tests.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import adapter.CourseTestSeriesAdapter;
import app.adapter.UpSellAdapter;
import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.purchase.AppConfig;
import app.util.SessionHelper;
import java.util.function.Consumer;

/** A course's page by its id (extra id, from the promo popup): the course as the server has it. */
public class FolderNewCourseDetailActivity extends CheckoutHost implements CourseSelectionListener, UpSellAdapter.UpSellSelectionListener,
        CourseTestSeriesAdapter.Listener, CourseTestSeriesAdapter.ShareListener {
    protected TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        sharedPreferences = sharedpreferences;
        text.setPadding(32, 32, 32, 32);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Button buy = new Button(this);
        buy.setId(R.id.buy_button);
        buy.setText(R.string.buy_now);
        page.addView(text);
        page.addView(buy);
        CourseTestSeriesAdapter series = new CourseTestSeriesAdapter(this);
        series.fragment = this;
        series.shareEnabled = AppConfig.isShareEnabled();
        page.addView(series.newList(this));
        setContentView(page);
        // Requests the series with the course id and the signed-in user id; a null answer is not
        // skipped but passed to setItems as a null list.
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCourseTestSeriesList(0,
                new SessionHelper(this).getUserId(), getIntent().getStringExtra("id"), "0"), answer -> series.setItems(answer == null ? null : answer.getData()));
        fetchCourse(this, getIntent().getStringExtra("id"), course -> {
            // For a course named "Algebra" priced 499 this shows "Algebra", then "₹ 499", a blank
            // line and the description.
            text.setText(course.getCourseName() + "\n\u20b9 " + course.getPrice() + "\n\n" + course.getCourseDescription());
            // Each tap builds a new upsell dialog whose listener gets action 5, and keeps only the
            // latest one in upSellDialog.
            buy.setOnClickListener(v -> upSellDialog = CourseActivity.upSellDialog(this, course, upSellSelectedItems, new SharedClickListener(this, course, 5)));
        });
    }

    /** The course of that id from the server (nothing when there is none). */
    static void fetchCourse(AppCompatActivity activity, String id, Consumer<CourseModel> done) {
        // Takes the first course in the answer; when the answer, its data or the list is null or
        // empty, done is never called, so a caller gets no signal in that case.
        new ViewModelProvider(activity).get(CourseViewModel.class).fetch(api -> api.getCourseById(id), answer -> {
            if (answer != null && answer.getData() != null && !answer.getData().isEmpty()) done.accept(answer.getData().get(0));
        });
    }

    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    public void buyCourse(CourseModel course, String teacherId) {
        // No study material or book is added (both 0); only the teacher id varies.
        CourseActivity.pay(this, course, upSellSelectedItems, 0, 0, teacherId);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
    }

    @Override
    public void onUpSellToggled(CourseUpSellModel upSellModel, Boolean isSelected, CourseModel course) {
    }

    @Override
    public void onTestSeriesClick(CourseTestSeriesDataModel item) {
    }

    /** A link to the series, shared (behind the storage permission). */
    @Override
    public void shareTestSeries(DynamicLinkModel model) {
        handleDynamicLink(model);
    }

    /** The series' tests, by its title. */
    @Override
    public void openTestSeries(String title) {
        startActivity(new Intent(this, TestSeriesActivity.class).putExtra("title", title));
    }
}
