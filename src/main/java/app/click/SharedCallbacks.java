/*
 * Routes callbacks from many screens through one class: image loading, swipe-to-refresh reloads,
 * CheckoutHost's storage-permission result, quality spinners in the players, and the PDF load
 * error of the OMR screen. Each instance holds a target and an int kind. loadImage, onRefresh and
 * onItemSelected switch on kind, cast target to that kind's screen, then call that screen's view
 * model or its own reload method. onActivityResult and onError ignore kind and always cast target
 * to a single type. The two final fields are the only state.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Objects;


import feed.FeedState;

import app.ui.binding.DocumentViewerBinding;

import app.cache.FreeContentFragment;
import app.cache.LiveClassFragment;
import app.cache.ImageFragment;
import app.cache.TestTitleFragment;
import app.cache.QuizTestFragment;
import app.cache.CourseListFragment;
import app.cache.ListFragment;
import app.cache.FolderListFragment;
import app.cache.PhotoFragment2;
import app.cache.LiveVideosFragment;
import app.cache.RefreshableListFragment;
import app.cache.CurrentAffairsFragment;
import app.cache.CoursesFragment2;
import app.cache.FeedFragment;
import app.cache.TestSeriesListFragment;
import app.cache.VideoListFragment;
import app.cache.DashboardFragment;

import app.purchase.AppConfig;

import callback.ContentCallback;

import listener.ContentListener;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

/**
 * One class serves many callback interfaces. Field kind picks the branch, and field target is cast to the
 * type that branch expects. A kind paired with the wrong target type fails with ClassCastException
 * only when the callback fires.
 */
public final class SharedCallbacks implements ContentListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, MaterialSpinner.OnItemSelectedListener, ContentCallback {
    /**
     * Read only by loadImage, onRefresh and onItemSelected; the other two callbacks ignore it.
     */
    public final int kind;
    /**
     * The screen the callbacks act on; the type it must have depends on which method fires and,
     * for the switching methods, on kind.
     */
    public final Object target;

    /**
     * The target comes first and the kind second. The kind is fixed for the life of the instance.
     */
    public SharedCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // CheckoutHost registers this object with kind 12 for its RequestPermission launcher, so
        // the result is that contract's Boolean.
        CheckoutHost checkoutHost = (CheckoutHost) target;
        Boolean granted = (Boolean) result;
        Objects.requireNonNull(checkoutHost);
        // Unboxing a null result throws NullPointerException. When permission is granted but no
        // dynamic link model is set yet, nothing happens.
        if (granted) {
            DynamicLinkModel dynamicLinkModel = checkoutHost.dynamicLinkModel;
            if (dynamicLinkModel != null) {
                // This finishes the share that handleDynamicLink began before it asked for
                // permission, using the model it stored on the host.
                checkoutHost.viewModel.generateDynamicLink(checkoutHost, dynamicLinkModel);
            }
        } else {
            // A denial shows the toast and generates no link.
            Toast.makeText(checkoutHost, AppUtils.getString(com.sscmaker.ssc.R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        // Kinds 1 and 10 and the default differ in which screen Glide is tied to and in whether a
        // disk cache strategy is set.
        switch (kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) target;
                Objects.requireNonNull(adminUserChatActivity);
                // A null or empty url leaves the image view as it was. Nothing is loaded or
                // cleared.
                if (!AppUtils.isNullOrEmpty(url)) {
                    // Glide is tied to the activity, so the request follows that activity's
                    // lifecycle.
                    Glide.with(adminUserChatActivity).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                    return;
                }
                return;
            case 10:
                ImageFragment imageFragment = (ImageFragment) target;
                // checkNotNullParameter rejects a null target with an exception before any load is
                // tried.
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                if (!AppUtils.isNullOrEmpty(url)) {
                    Glide.with(imageFragment).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                    return;
                }
                return;
            // Unlike kinds 1 and 10, no disk cache strategy is set here.
            default:
                PhotoFragment2 photoFragment2 = (PhotoFragment2) target;
                Intrinsics.checkNotNullParameter(photoFragment2, "this$0");
                // This branch also rejects a null imageView, even when url is empty and nothing
                // would be loaded.
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                if (!AppUtils.isNullOrEmpty(url)) {
                    Glide.with(photoFragment2).load(url).into(imageView);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Each case reloads one screen's data, either through its view model or through the
        // screen's own reload method, and then returns.
        switch (kind) {
            case 2:
                AudioActivity audioActivity = (AudioActivity) target;
                // The audio list is fetched again for the folderId the activity already holds.
                audioActivity.audioViewModel.fetchAudioList(audioActivity.folderId);
                return;
            case 5:
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) target;
                freeCourseTopicActivity.loadTopics();
                return;
            case 6:
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) target;
                // Topics are fetched again for the courseId and subjectId the activity holds, and
                // the activity is passed as the last argument.
                paidCourseTopicActivity.courseViewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, paidCourseTopicActivity);
                return;
            case 9:
                TopGainerOrLooserActivity topGainerOrLooserActivity = (TopGainerOrLooserActivity) target;
                Intrinsics.checkNotNullParameter(topGainerOrLooserActivity, "this$0");
                // The match is exact and case-sensitive. Any other listType, including null, loads
                // losers.
                if (Intrinsics.areEqual(topGainerOrLooserActivity.listType, "Top Gainers")) {
                    // Both loaders get the same true argument, so listType alone decides which
                    // list loads.
                    topGainerOrLooserActivity.loadTopGainers(true);
                    return;
                } else {
                    topGainerOrLooserActivity.loadTopLosers(true);
                    return;
                }
            case 11:
                CourseListFragment courseListFragment = (CourseListFragment) target;
                String teacherId = courseListFragment.teacherId;
                // With no teacherId nothing loads. With no courseParam the courses are fetched by
                // teacher. An empty courseParam loads nothing.
                if (teacherId != null && courseListFragment.courseParam == null) {
                    courseListFragment.courseViewModel.fetchAllCoursesByTeacherId(courseListFragment, teacherId);
                    return;
                } else if (teacherId != null) {
                    String courseParam = courseListFragment.courseParam;
                    if (courseParam != null && !courseParam.isEmpty()) {
                        // The teacherId only has to be non-null here. For example, teacherId "7"
                        // with courseParam "maths" fetches by "maths", not by teacher "7".
                        courseListFragment.courseViewModel.fetchAllCoursesByParam(courseListFragment, courseListFragment.courseParam);
                    }
                    return;
                } else {
                    return;
                }
            case 13:
                CoursesFragment2 coursesFragment2 = (CoursesFragment2) target;
                coursesFragment2.courseViewModel.fetchAllCourses(coursesFragment2);
                return;
            case 14:
                TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) target;
                // The fragment's testSeriesListener field is passed, not the fragment itself.
                testSeriesListFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesListFragment.testSeriesListener);
                return;
            case 16:
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                // DashboardFragment, VideoListFragment, RefreshableListFragment and ListFragment
                // each keep their own reload logic, so these cases only delegate to it.
                dashboardFragment.reloadData();
                return;
            case 17:
                FreeContentFragment freeContentFragment = (FreeContentFragment) target;
                // Free content is fetched again for the courseId and contentType the fragment
                // holds.
                freeContentFragment.contentViewModel.getFreeContent(freeContentFragment.courseId, freeContentFragment, freeContentFragment.contentType);
                return;
            case 18:
                FeedFragment feedFragment = (FeedFragment) target;
                FeedState feedState = feedFragment.feedState;
                feedState.items.clear();
                feedState.notifyDataSetChanged();
                // Items are cleared before the fetch, so the list shows empty until new data
                // arrives. A null or empty filterId sends "-1", and the third argument is then
                // true.
                feedFragment.feedViewModel.getFeed(!AppUtils.isNullOrEmpty(feedFragment.filterId) ? feedFragment.filterId : "-1", feedFragment, AppUtils.isNullOrEmpty(feedFragment.filterId), 0, feedFragment.feedType);
                // For example, filterId "12" sends "12" with false, while an empty filterId sends
                // "-1" with true. The 0 is the same on every refresh.
                return;
            case 20:
                LiveVideosFragment liveVideosFragment = (LiveVideosFragment) target;
                // resetVideos is called before the request goes out, ahead of any answer for the
                // same course.
                liveVideosFragment.resetVideos();
                liveVideosFragment.videoViewModel.getLiveAndUpcomingVideos(liveVideosFragment.courseId, liveVideosFragment);
                return;
            case 21:
                VideoListFragment videoListFragment = (VideoListFragment) target;
                videoListFragment.reloadVideos();
                return;
            case 23:
                RefreshableListFragment refreshableListFragment = (RefreshableListFragment) target;
                refreshableListFragment.refresh();
                return;
            case 24:
                LiveClassFragment liveClassFragment = (LiveClassFragment) target;
                // isNewCourse picks which of the view model's live-class requests loads the
                // current list.
                if (liveClassFragment.isNewCourse) {
                    liveClassFragment.liveViewModel.getNewCourseLive(liveClassFragment.courseId, liveClassFragment);
                } else {
                    liveClassFragment.liveViewModel.getLiveUpcomingClass(liveClassFragment.courseId, liveClassFragment);
                }
                // Live and upcoming classes are always requested. Previous live videos are skipped
                // when the app config hides them.
                if (AppConfig.isPreviousLiveHidden()) {
                    return;
                }
                // isNewCourse is passed on here too, so this request follows the same course kind
                // as the branch above.
                liveClassFragment.liveViewModel.getPreviousLiveVideos(liveClassFragment.courseId, liveClassFragment.isNewCourse, liveClassFragment);
                return;
            case 25:
                ListFragment listFragment = (ListFragment) target;
                listFragment.reloadData();
                return;
            case 26:
                FolderListFragment folderListFragment = (FolderListFragment) target;
                // Courses are fetched again for the fragment's classId, and its courseListener is
                // passed as the receiver argument.
                folderListFragment.courseViewModel.fetchMyCoursesByClass(folderListFragment.classId, folderListFragment.courseListener);
                return;
            case 27:
                CurrentAffairsFragment currentAffairsFragment = (CurrentAffairsFragment) target;
                Intrinsics.checkNotNullParameter(currentAffairsFragment, "this$0");
                CurrentAffairsViewModel currentAffairsViewModel = currentAffairsFragment.currentAffairsViewModel;
                if (currentAffairsViewModel != null) {
                    currentAffairsViewModel.getNewBlogs(currentAffairsFragment);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // that follows it is never reached. The same holds for every such pair in this
                    // class.
                    Intrinsics.throwUninitializedPropertyAccessException("currentAffairsViewModel");
                    throw null;
                }
            case 28:
                TestTitleFragment testTitleFragment = (TestTitleFragment) target;
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                // A value of -1 selects the test-series fetch below. Any other value is used as a
                // quiz series id in fetchQuizTestTitles.
                int quizId = testTitleFragment.getPendingTestSeriesId();
                if (quizId == -1) {
                    TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                    if (testSeriesModel != null) {
                        // The test-series path is used only when quizId is exactly -1. A null
                        // selectedId becomes "-1". A non-numeric selectedId makes parseInt throw
                        // NumberFormatException.
                        testSeriesViewModel.fetchTestTitle(testTitleFragment, testSeriesModel, true, Integer.parseInt(testTitleFragment.getQuizTestId() != null ? testTitleFragment.getQuizTestId() : "-1"));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                }
                // Both paths read testSeriesViewModel, and both throw the same
                // uninitialized-property exception when it was never set.
                TestSeriesViewModel quizSeriesViewModel = testTitleFragment.testSeriesViewModel;
                if (quizSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                // Any other quizId is sent as its decimal string, for example 42 becomes "42".
                quizSeriesViewModel.fetchQuizTestTitles(testTitleFragment, String.valueOf(quizId), testTitleFragment.getQuizTestId() != null ? testTitleFragment.getQuizTestId() : "-1");
                return;
            // Every kind not listed above lands here, so its target must be a QuizTestFragment.
            default:
                QuizTestFragment quizTestFragment = (QuizTestFragment) target;
                Intrinsics.checkNotNullParameter(quizTestFragment, "this$0");
                TestSeriesViewModel quizTestViewModel = quizTestFragment.testSeriesViewModel;
                if (quizTestViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The series id comes from the fragment's own model. A null selectedId is sent as
                // "-1", as in kind 28.
                String id = quizTestSeriesDataModel.getId();
                String selectedId = quizTestFragment.selectedId;
                // For example, series id "9" with no selection fetches titles with ("9", "-1").
                quizTestViewModel.fetchQuizTestTitles(quizTestFragment, id, selectedId != null ? selectedId : "-1");
                return;
        }
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        // Kind 4 is ExoLiveActivity's quality spinner; any other kind casts target to
        // StreamingActivity.
        switch (kind) {
            case 4:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                // getQualityAt maps the spinner position to a quality, which applyQuality then
                // sets.
                exoLiveActivity.applyQuality(exoLiveActivity.getQualityAt(position));
                return;
            default:
                StreamingActivity streamingActivity = (StreamingActivity) target;
                // Only the exact label "Low Quality" picks the low source. Any other label plays
                // the high-quality source. The item argument is not consulted.
                if (streamingActivity.qualityOptions.get(position).equals("Low Quality")) {
                    // Both choices pass true, so the only difference between them is which source
                    // is played.
                    streamingActivity.playSource(streamingActivity.lowQualitySource, true);
                    return;
                } else {
                    streamingActivity.playSource(streamingActivity.highQualitySource, true);
                    return;
                }
        }
    }

    @Override
    public void onError(Throwable error) {
        // target is cast without looking at kind, so any instance that gets an error must hold a
        // TestOmrMainActivity.
        TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) target;
        Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
        // The progress bar is hidden first, so the screen stops showing loading before the
        // snackbar appears.
        DocumentViewerBinding binding = testOmrMainActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        // The binding is read and null-checked again before the snackbar is shown.
        DocumentViewerBinding rootBinding = testOmrMainActivity.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The message is always the fixed invalid_url text, whatever the error was; the error's
        // own detail goes only to the log.
        Snackbar.make(rootBinding.getContentLayout(), testOmrMainActivity.getResources().getString(com.sscmaker.ssc.R.string.invalid_url), Snackbar.LENGTH_LONG).show();
        // A null error throws NullPointerException here, after the UI has already been updated.
        AppLogger.log("PDF LOAD ERROR : %s", error.toString());
    }
}
