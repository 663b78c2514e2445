package com.appx.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.cache.CourseListFragment;
import app.cache.CoursesFragment2;
import app.cache.CurrentAffairsFragment;
import app.cache.DashboardFragment;
import app.cache.FeedFragment;
import app.cache.FolderListFragment;
import app.cache.FreeContentFragment;
import app.cache.ListFragment;
import app.cache.LiveClassFragment;
import app.cache.LiveVideosFragment;
import app.cache.QuizTestFragment;
import app.cache.RefreshableListFragment;
import app.cache.SubscriptionFolderCoursesFragment;
import app.cache.TestSeriesListFragment;
import app.cache.VideoListFragment;
import app.click.CheckoutHost;
import app.purchase.NavDrawerPositionComparator;

/** The home screen: the launcher activity, holding the fragment container and the navigation drawer. */
public class MainActivity extends CheckoutHost {
    /** The screen a drawer entry opens, by its configuration key {@code screen}; entries with another key are not shown. */
    public static final Map<String, Class<? extends Activity>> DRAWER_SCREENS = new HashMap<>();

    static {
        DRAWER_SCREENS.put("folder_courses", FolderCoursesActivity.class);
        DRAWER_SCREENS.put("test_series", TestSeriesActivity.class);
        DRAWER_SCREENS.put("course_explore", CourseExploreActivity.class);
        DRAWER_SCREENS.put("search", SearchActivity.class);
        DRAWER_SCREENS.put("instructor_search", InstructorSearchActivity.class);
        DRAWER_SCREENS.put("stock_tracker", StockTrackerActivity.class);
        DRAWER_SCREENS.put("otp", OTPAuthenticationActivity.class);
        DRAWER_SCREENS.put("add_doubt", AddDoubtActivity.class);
        DRAWER_SCREENS.put("upload_image", UploadImageActivity.class);
        DRAWER_SCREENS.put("live_player", LivePlayer1Activity.class);
        DRAWER_SCREENS.put("exo_live", ExoLiveActivity.class);
        DRAWER_SCREENS.put("audio", AudioActivity.class);
        DRAWER_SCREENS.put("top_gainers", TopGainerOrLooserActivity.class);
    }

    /** The drawer's entries as shown, in position order. */
    public final List<NavDrawerModel> drawerItems = new ArrayList<>();
    private ActionBarDrawerToggle drawerToggle;
    private ArrayAdapter<String> drawerTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setUpDrawer();
        // The home screen shows the course store.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new SubscriptionFolderCoursesFragment()).commit();
    }

    private void setUpDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(drawerToggle);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.syncState();
        ListView list = findViewById(R.id.nav_drawer_list);
        drawerTitles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(drawerTitles);
        list.setOnItemClickListener((parent, view, i, id) -> {
            drawer.closeDrawers();
            String screen = drawerItems.get(i).getScreen();
            if (DRAWER_FRAGMENTS.containsKey(screen)) getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, DRAWER_FRAGMENTS.get(screen).get()).commit();
            else startActivity(new Intent(this, DRAWER_SCREENS.get(screen)));
        });
    }

    /** The drawer's entries come with the configuration (the one kept from the last start when it can't be had). */
    @Override
    protected void onConfiguration(ConfigurationModel configuration) {
        if (configuration == null) configuration = new ViewModelProvider(this).get(DashboardViewModel.class).getConfigurationModel();
        drawerItems.clear();
        if (configuration != null && configuration.getNavDrawer() != null) {
            for (NavDrawerModel item : configuration.getNavDrawer())
                if (DRAWER_SCREENS.containsKey(item.getScreen()) || DRAWER_FRAGMENTS.containsKey(item.getScreen())) drawerItems.add(item);
        }
        drawerItems.sort(new NavDrawerPositionComparator<>());
        drawerTitles.clear();
        for (NavDrawerModel item : drawerItems) drawerTitles.add(item.getTitle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /** Drawer entries shown in the home screen's container: screen key to its fragment. */
    public static final Map<String, Supplier<Fragment>> DRAWER_FRAGMENTS = new HashMap<>();

    static {
        DRAWER_FRAGMENTS.put("teacher_courses", CourseListFragment::new);
        DRAWER_FRAGMENTS.put("exam_courses", CoursesFragment2::new);
        DRAWER_FRAGMENTS.put("test_series_list", TestSeriesListFragment::new);
        DRAWER_FRAGMENTS.put("dashboard", DashboardFragment::new);
        DRAWER_FRAGMENTS.put("free_content", FreeContentFragment::new);
        DRAWER_FRAGMENTS.put("feed", FeedFragment::new);
        DRAWER_FRAGMENTS.put("live_videos", LiveVideosFragment::new);
        DRAWER_FRAGMENTS.put("videos", VideoListFragment::new);
        DRAWER_FRAGMENTS.put("free_courses", RefreshableListFragment::new);
        DRAWER_FRAGMENTS.put("live_classes", LiveClassFragment::new);
        DRAWER_FRAGMENTS.put("teachers", ListFragment::new);
        DRAWER_FRAGMENTS.put("my_courses", FolderListFragment::new);
        DRAWER_FRAGMENTS.put("current_affairs", CurrentAffairsFragment::new);
        DRAWER_FRAGMENTS.put("quiz_tests", QuizTestFragment::new);
    }
}
