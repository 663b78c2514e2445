/*
 * Runs the home screen: a course store fragment in the container, a navigation drawer built from
 * the server configuration, and a promo popup on a fresh start. onConfiguration keeps the
 * configured entries whose keys are in DRAWER_SCREENS or DRAWER_FRAGMENTS, sorts them and mirrors
 * their titles into the list adapter. The click listener from setUpDrawer maps a tapped row back
 * to drawerItems by index. Fragment keys swap the container; any other key starts the activity
 * that TileType gives. Buying uses CourseActivity's pay helper with the shared upSellSelectedItems
 * map.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.TileType;
import com.appx.core.viewmodel.DashboardViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.adapter.UpSellAdapter;
import app.cache.CategoryListFragment;
import app.cache.CombosFragment;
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
import app.click.ClickDispatcher;
import app.listener.CourseSelectionListener;
import app.purchase.NavDrawerPositionComparator;
import app.util.AppUtils;
import app.util.SessionHelper;

/** The home screen: the launcher activity, holding the fragment container and the navigation drawer. */
public class MainActivity extends CheckoutHost implements CourseSelectionListener, UpSellAdapter.UpSellSelectionListener {
    /** The screen a drawer entry opens, by its configuration key {@code screen}; entries with another key are not shown. */
    public static final Map<String, Class<? extends Activity>> DRAWER_SCREENS = new HashMap<>();

    static {
        // A key here only makes an entry visible; the tap itself asks TileType.getTileActivity
        // what to start, not this map.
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
        DRAWER_SCREENS.put("leader_board", LeaderBoardActivity.class);
        DRAWER_SCREENS.put("course_payment", CoursePaymentActivity.class);
        DRAWER_SCREENS.put("market", MarketActivity.class);
        DRAWER_SCREENS.put("courses", CoursesActivity.class);
        DRAWER_SCREENS.put("folders", FoldersActivity.class);
        DRAWER_SCREENS.put("test_lists", TestListsActivity.class);
        DRAWER_SCREENS.put("subjective", SubjectiveActivity.class);
        DRAWER_SCREENS.put("questions", QuestionsActivity.class);
        DRAWER_SCREENS.put("testimonial", TestimonialActivity.class);
        DRAWER_SCREENS.put("video_doubt", VideoDoubtPlayerActivity.class);
        DRAWER_SCREENS.put("teacher_details", TeacherDetailsActivity.class);
        DRAWER_SCREENS.put("up_teacher_details", UpTeacherDetailsActivity.class);
        DRAWER_SCREENS.put("course_list", CourseActivity.class);
        DRAWER_SCREENS.put("categorized_courses", CategorizedCourseActivity.class);
        DRAWER_SCREENS.put("course_folders", ExampurStyleCourseActivity.class);
        DRAWER_SCREENS.put("google_drive_courses", GoogleDriveCourseActivity.class);
        DRAWER_SCREENS.put("cart", NewCartActivity.class);
        DRAWER_SCREENS.put("omr_test", TestOmrInstructionsActivity.class);
        DRAWER_SCREENS.put("test_series_subjects", TestSeriesSubjectActivity.class);
        DRAWER_SCREENS.put("photo", PhotoActivity.class);
        DRAWER_SCREENS.put("audio", AudioActivity.class);
        DRAWER_SCREENS.put("top_gainers", TopGainerOrLooserActivity.class);
        DRAWER_SCREENS.put("fit_app_courses", FitAppSliderCourseActivity.class);
        DRAWER_SCREENS.put("folder_level_courses", FolderLevelCoursesActivity.class);
        DRAWER_SCREENS.put("linked_courses", LinkedCourseActivity.class);
        DRAWER_SCREENS.put("counselling", CounsellingActivity.class);
        DRAWER_SCREENS.put("free_exams", FreeCourseActivity.class);
        DRAWER_SCREENS.put("course_topics", PaidCourseTopicActivity.class);
    }

    /** The drawer's entries as shown, in position order. */
    public final List<NavDrawerModel> drawerItems = new ArrayList<>();
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Row titles in the same order as drawerItems, so a row's position indexes both.
     */
    private ArrayAdapter<String> drawerTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Exposes the inherited preferences through the public field declared further down.
        sharedPreferences = sharedpreferences;
        // setUpDrawer has to run before onConfiguration fills the drawer, since that method writes
        // into drawerTitles, which is created here.
        setUpDrawer();
        // The home screen shows the course store.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new SubscriptionFolderCoursesFragment()).commit();
        // Shown only on a fresh start, so rotating the screen doesn't bring the popup back.
        if (savedInstanceState == null) showPopup();
    }

    /**
     * Wires the drawer toggle to the action bar and sets up the list's taps; the list stays empty
     * until onConfiguration fills it.
     */
    private void setUpDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(drawerToggle);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState sets the toggle's icon to match the drawer's current open or closed state.
        drawerToggle.syncState();
        ListView list = findViewById(R.id.nav_drawer_list);
        drawerTitles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(drawerTitles);
        list.setOnItemClickListener((parent, view, i, id) -> {
            drawer.closeDrawers();
            // Position i is valid for drawerItems because the adapter holds exactly its titles, in
            // the same order.
            String screen = drawerItems.get(i).getScreen();
            // Fragment keys are checked first, and the two maps share no key; each tap calls the
            // supplier, so a new fragment instance replaces the container.
            if (DRAWER_FRAGMENTS.containsKey(screen)) getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, DRAWER_FRAGMENTS.get(screen).get()).commit();
            else startActivity(TileType.INSTANCE.getTileActivity(this, screen));
        });
    }

    /** The drawer's entries come with the configuration (the one kept from the last start when it can't be had). */
    @Override
    protected void onConfiguration(ConfigurationModel configuration) {
        // When no configuration is given, the one the DashboardViewModel holds is used; if that is
        // null too, the drawer ends up empty.
        if (configuration == null) configuration = new ViewModelProvider(this).get(DashboardViewModel.class).getConfigurationModel();
        // Clearing first makes each configuration replace the entries instead of adding to them.
        drawerItems.clear();
        if (configuration != null && configuration.getNavDrawer() != null) {
            // Entries whose screen key is in neither map are dropped here, so they never reach the
            // drawer.
            for (NavDrawerModel item : configuration.getNavDrawer())
                if (DRAWER_SCREENS.containsKey(item.getScreen()) || DRAWER_FRAGMENTS.containsKey(item.getScreen())) drawerItems.add(item);
        }
        // Puts the kept entries in position order with NavDrawerPositionComparator.
        drawerItems.sort(new NavDrawerPositionComparator<>());
        // The adapter is cleared and refilled from the sorted list, so its rows stay index-aligned
        // with drawerItems.
        drawerTitles.clear();
        for (NavDrawerModel item : drawerItems) drawerTitles.add(item.getTitle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button tap to open or close the drawer; other items fall
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /** The promo popup shown at the start (the first one the server has); a tap opens what it names. */
    public Dialog popupDialog;

    private void showPopup() {
        new ViewModelProvider(this).get(DashboardViewModel.class).fetch(api -> api.getAllPopUp(0,
                new SessionHelper(this).getUserId()), answer -> {
            // Nothing is shown when the list is missing or empty, or once the activity is
            // finishing, since the dialog would belong to a closing activity.
            if (answer == null || AppUtils.isListEmpty(answer.getData()) || isFinishing()) return;
            // Only the first popup is used; any others in the list are ignored.
            PopUpModel popup = answer.getData().get(0);
            TextView text = new TextView(this);
            text.setPadding(48, 48, 48, 48);
            text.setText(popup.getTitle());
            // A tap goes to ClickDispatcher with action 5 and this popup.
            text.setOnClickListener(new ClickDispatcher(this, popup, 5));
            popupDialog = new Dialog(this);
            popupDialog.setContentView(text);
            popupDialog.show();
        });
    }

    /** Drawer entries shown in the home screen's container: screen key to its fragment. */
    public static final Map<String, Supplier<Fragment>> DRAWER_FRAGMENTS = new HashMap<>();

    static {
        // Each value is a constructor reference, so a fragment is built only when its entry is
        // tapped.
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
        DRAWER_FRAGMENTS.put("categories", CategoryListFragment::new);
        DRAWER_FRAGMENTS.put("combos", CombosFragment::new);
    }

    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /**
     * Passes the buyer's study-material and book choices and the teacher id, together with the
     * shared upsell selections, to CourseActivity.pay.
     */
    public void buyCourse(CourseModel course, int studyMaterialSelected, int bookSelected, String teacherId) {
        CourseActivity.pay(this, course, upSellSelectedItems, studyMaterialSelected, bookSelected, teacherId);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
    }

    @Override
    public void onUpSellToggled(CourseUpSellModel upSellModel, Boolean isSelected, CourseModel course) {
    }
}
