/*
 * Runs one of several deferred tasks against the object in target, with kind choosing which. Five
 * cases page a fragment's full list into its RecyclerView adapter: most first drop the adapter's
 * last item, then clear a loading flag and add a slice that starts at the adapter's current count.
 * Other cases rebuild course category tabs, show and refresh featured courses, request market
 * data, store NTP network time in an adapter, reset a progress view, show a dialog, zero a
 * player's progress or throw. Each case reads state from the target's fields, so those fields must
 * be set before the runnable runs; unset ones raise a property-access exception.
 */
package app.cache;

import android.view.View;

import app.adapter.PagedCourseAdapter;
import adapter.PagedFolderAdapter;
import adapter.PagedListAdapter;
import adapter.TestTitleAdapter;
import adapter.PagedQuestionAdapter;
import adapter.PagedSubjectiveAdapter;
import adapter.PagedTestAdapter;
import adapter.BackgroundTask;
import app.purchase.BaseFragment;
import app.ui.binding.ProgressBinding;
import app.util.AppUtils;

import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.utils.PaymentHelper;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.SensexDataViewModel;
import com.appx.core.youtube.YoutubePlayerHelper;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import java.util.ArrayList;
import java.util.List;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTaskRunner implements Runnable {
    /**
     * Picks the case in run(). Target is cast to the type that case expects, so kind and target
     * must be built as a matching pair.
     */
    public final int kind;
    public final Object target;

    public FragmentTaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Declared once for the whole switch and filled by the NTP cases 5, 7 and 10.
        long networkTime;
        // A kind with no case here, such as 14, matches nothing and run() does nothing.
        switch (this.kind) {
            case 0:
                PagedListFragment pagedListFragment = (PagedListFragment) this.target;
                // post queues the scroll task on the view's message queue instead of running it
                // now.
                pagedListFragment.binding.recyclerView.post(new RecyclerScrollTask(pagedListFragment, 1));
                pagedListFragment.isLoading = Boolean.FALSE;
                // The next page ends 10 items past what the adapter already shows. With 20 shown
                // and 45 loaded, nextEnd is 30 and items 20 to 29 are added; with 25 loaded, the
                // final branch adds items 20 to 24.
                int nextEnd = pagedListFragment.adapter.getItemCount() + 10;
                // The test is strict, so when itemList holds exactly nextEnd items the final
                // branch adds the same slice and logs it as the last add.
                if (pagedListFragment.itemList.size() > nextEnd) {
                    AppLogger.log("Adding 10 more");
                    PagedCourseAdapter pagedCourseAdapter = pagedListFragment.adapter;
                    // The slice starts at the adapter's own count, so adapter and itemList stay
                    // aligned only while the adapter holds an in-order prefix of itemList.
                    pagedCourseAdapter.addItems(pagedListFragment.itemList.subList(pagedCourseAdapter.getItemCount(), nextEnd));
                    return;
                }
                AppLogger.log("Final add %s", pagedListFragment.itemList.size());
                PagedCourseAdapter pagedCourseAdapter2 = pagedListFragment.adapter;
                pagedCourseAdapter2.addItems(pagedListFragment.itemList.subList(pagedCourseAdapter2.getItemCount(), pagedListFragment.itemList.size()));
                return;
            case 1:
                CourseCategoriesFragment courseCategoriesFragment = (CourseCategoriesFragment) this.target;
                for (CourseCategoryItem courseCategoryItem : courseCategoriesFragment.courseViewModel.getCourseCategoriesFromCache()) {
                    // A category gets a tab only if it is not "For All" or "My Courses", has not
                    // been added before, and has at least one cached course. addedCategories keeps
                    // a rerun from adding the same tab twice.
                    if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses") && !courseCategoriesFragment.addedCategories.contains(courseCategoryItem.getExamCategory()) && !AppUtils.isListEmpty(courseCategoriesFragment.courseViewModel.getCategoryCourses(courseCategoryItem.getExamCategory()))) {
                        courseCategoriesFragment.categoryTabs.put(courseCategoryItem.getExamCategory(), new CategoryTab(courseCategoryItem.getExamCategory()));
                        courseCategoriesFragment.addedCategories.add(courseCategoryItem.getExamCategory());
                    }
                }
                // tabsAdapter is a static field, so every CourseCategoriesFragment shares it. It
                // is notified once after the loop, not once per category.
                CourseCategoriesFragment.tabsAdapter.notifyDataSetChanged();
                courseCategoriesFragment.updateTabs();
                return;
            case 2:
                CoursesFragment coursesFragment = (CoursesFragment) this.target;
                // Featured folder courses load only when both flags are on. Normal courses are
                // handled on their own below, so both, one or neither can run.
                if (coursesFragment.isFeaturedEnabled && coursesFragment.showFolderCourses) {
                    FolderCourseViewModel folderCourseViewModel = coursesFragment.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // Show cached featured folder courses first, then refresh them
                    if (!AppUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = coursesFragment.folderCourseViewModel;
                        if (folderCourseViewModel2 != null) {
                            coursesFragment.showFeaturedFolderCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                    }
                    // The refresh request is sent whether or not any cached courses were shown,
                    // and the fragment is passed to it.
                    FolderCourseViewModel folderCourseViewModel3 = coursesFragment.folderCourseViewModel;
                    if (folderCourseViewModel3 != null) {
                        folderCourseViewModel3.getFeaturedFolderCourses(coursesFragment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                }
                // This block depends only on showNormalCourses, not on isFeaturedEnabled.
                if (coursesFragment.showNormalCourses) {
                    CourseViewModel courseViewModel = coursesFragment.courseViewModel;
                    if (courseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    // Show cached featured courses first, then refresh them
                    if (!AppUtils.isListEmpty(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = coursesFragment.courseViewModel;
                        if (courseViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                        // A null list throws here before showFeaturedNormalCourses is called.
                        Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        coursesFragment.showFeaturedNormalCourses(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = coursesFragment.courseViewModel;
                    if (courseViewModel3 != null) {
                        courseViewModel3.getFeaturedNormalCourses(coursesFragment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                return;
            case 3:
                MarketFragmentFinance marketFragmentFinance = (MarketFragmentFinance) this.target;
                // The four requests go out in order, each passing the fragment. The view-model
                // field is re-read before each request, so a null found partway throws after the
                // earlier requests were already sent.
                SensexDataViewModel sensexDataViewModel = marketFragmentFinance.sensexDataViewModel;
                if (sensexDataViewModel != null) {
                    sensexDataViewModel.getSenNiftyData(marketFragmentFinance);
                    SensexDataViewModel sensexDataViewModel2 = marketFragmentFinance.sensexDataViewModel;
                    if (sensexDataViewModel2 != null) {
                        sensexDataViewModel2.getTopGainers(marketFragmentFinance);
                        SensexDataViewModel sensexDataViewModel3 = marketFragmentFinance.sensexDataViewModel;
                        if (sensexDataViewModel3 != null) {
                            sensexDataViewModel3.getTopLoosers(marketFragmentFinance);
                            SensexDataViewModel sensexDataViewModel4 = marketFragmentFinance.sensexDataViewModel;
                            if (sensexDataViewModel4 != null) {
                                sensexDataViewModel4.getTrendingNews(marketFragmentFinance);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
            case 4:
                // Works like case 0 for folders, but first removes the adapter's last item.
                FolderListFragment folderListFragment = (FolderListFragment) this.target;
                PagedFolderAdapter pagedFolderAdapter = folderListFragment.adapter;
                // Drop the trailing loading item before appending the next page
                pagedFolderAdapter.items.remove(pagedFolderAdapter.getItemCount() - 1);
                folderListFragment.binding.recyclerView.post(new FolderScrollTask(folderListFragment, 1));
                folderListFragment.isLoading = Boolean.FALSE;
                // The count is taken after that removal. With 21 rows before the removal, the
                // adapter holds 20, nextFolderEnd is 30 and items 20 to 29 are added.
                int nextFolderEnd = folderListFragment.adapter.getItemCount() + 10;
                if (folderListFragment.itemList.size() > nextFolderEnd) {
                    AppLogger.log("Adding 10 more");
                    PagedFolderAdapter pagedFolderAdapter2 = folderListFragment.adapter;
                    pagedFolderAdapter2.addItems(folderListFragment.itemList.subList(pagedFolderAdapter2.getItemCount(), nextFolderEnd));
                    return;
                }
                AppLogger.log("Final add %s", folderListFragment.itemList.size());
                PagedFolderAdapter pagedFolderAdapter3 = folderListFragment.adapter;
                pagedFolderAdapter3.addItems(folderListFragment.itemList.subList(pagedFolderAdapter3.getItemCount(), folderListFragment.itemList.size()));
                return;
            case 5:
                TestListFragment testListFragment = (TestListFragment) this.target;
                PagedTestAdapter pagedTestAdapter = testListFragment.recyclerAdapter;
                // The adapter is checked before any network work, so a missing adapter throws
                // without making a query.
                if (pagedTestAdapter != null) {
                    // Query network time over NTP; falls back to 0 on failure
                    try (NTPUDPClient ntpClient = new NTPUDPClient()) {
                        // setDefaultTimeout takes milliseconds, so a socket read waits at most 5
                        // seconds before failing into the catch.
                        ntpClient.setDefaultTimeout(5000);
                        // BackgroundTask.getTime performs the query with this client.
                        // computeDetails runs before the message is read, although only the
                        // receive timestamp is used.
                        TimeInfo ntpResult = BackgroundTask.getTime(ntpClient, testListFragment.requireContext());
                        ntpResult.computeDetails();
                        // TimeStamp.getTime converts the NTP timestamp to Java milliseconds since
                        // the epoch. Any exception along the way leaves networkTime at 0 instead.
                        networkTime = ntpResult.getMessage().getReceiveTimeStamp().getTime();
                    } catch (Exception e) {
                        networkTime = 0;
                    }
                    pagedTestAdapter.networkTime = networkTime;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 6:
                TestQuestionFragment testQuestionFragment = (TestQuestionFragment) this.target;
                // Everything after this check runs inside a try, so a failure while paging is
                // logged rather than thrown out of run().
                Intrinsics.checkNotNullParameter(testQuestionFragment, "this$0");
                try {
                    PagedQuestionAdapter pagedQuestionAdapter = testQuestionFragment.adapter;
                    if (pagedQuestionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // After the removal the count equals the old last index: with 11 items, index
                    // 10 is removed and position 10 is notified.
                    pagedQuestionAdapter.items.remove(pagedQuestionAdapter.getItemCount() - 1);
                    pagedQuestionAdapter.notifyItemRemoved(pagedQuestionAdapter.getItemCount());
                    testQuestionFragment.isLoading = false;
                    PagedQuestionAdapter pagedQuestionAdapter2 = testQuestionFragment.adapter;
                    if (pagedQuestionAdapter2 != null) {
                        // Questions page by 10. questionList and otherQuestionList are sliced with
                        // the same indexes, so entry i of each reaches the adapter together.
                        int nextQuestionEnd = pagedQuestionAdapter2.getItemCount() + 10;
                        // There are four outcomes. If both lists are longer than nextQuestionEnd,
                        // ten are added from each. If only questionList is longer, ten questions
                        // are added with an empty second list. Otherwise the rest of both lists is
                        // added when otherQuestionList has entries, or the rest of questionList
                        // alone when it has none.
                        if (testQuestionFragment.questionList.size() > nextQuestionEnd && testQuestionFragment.otherQuestionList.size() > nextQuestionEnd) {
                            PagedQuestionAdapter pagedQuestionAdapter3 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter3 != null) {
                                pagedQuestionAdapter3.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter3.getItemCount(), nextQuestionEnd), testQuestionFragment.otherQuestionList.subList(pagedQuestionAdapter3.getItemCount(), nextQuestionEnd));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else if (testQuestionFragment.questionList.size() > nextQuestionEnd) {
                            PagedQuestionAdapter pagedQuestionAdapter4 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter4 != null) {
                                pagedQuestionAdapter4.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter4.getItemCount(), nextQuestionEnd), new ArrayList());
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else if (!AppUtils.isListEmpty(testQuestionFragment.otherQuestionList)) {
                            PagedQuestionAdapter pagedQuestionAdapter5 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter5 != null) {
                                // otherQuestionList is sliced from the adapter's count, so it has
                                // to be at least that long. A shorter list makes subList throw,
                                // and the catch logs it without adding the page.
                                pagedQuestionAdapter5.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter5.getItemCount(), testQuestionFragment.questionList.size()), testQuestionFragment.otherQuestionList.subList(pagedQuestionAdapter5.getItemCount(), testQuestionFragment.otherQuestionList.size()));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else {
                            PagedQuestionAdapter pagedQuestionAdapter6 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter6 != null) {
                                pagedQuestionAdapter6.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter6.getItemCount(), testQuestionFragment.questionList.size()), new ArrayList());
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } catch (Exception e) {
                    AppLogger.log(e);
                    return;
                }
            case 7:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                // Same NTP query as case 5, except the adapter is checked outside the try and the
                // result goes to a subjective-test adapter.
                PagedSubjectiveAdapter pagedSubjectiveAdapter = testSubjectiveFragment.recyclerAdapter;
                if (pagedSubjectiveAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Query network time over NTP; falls back to 0 on failure
                try (NTPUDPClient ntpClient2 = new NTPUDPClient()) {
                    ntpClient2.setDefaultTimeout(5000);
                    TimeInfo ntpResult2 = BackgroundTask.getTime(ntpClient2, testSubjectiveFragment.requireContext());
                    ntpResult2.computeDetails();
                    networkTime = ntpResult2.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception e) {
                    networkTime = 0;
                }
                pagedSubjectiveAdapter.networkTime = networkTime;
                return;
            case 8:
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.target;
                TestTitleAdapter pagedListAdapter = testTitleFragment.recyclerAdapter;
                if (pagedListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // As in case 6, the last item is removed from mItems and the new count, which is
                // the removed index, is notified.
                pagedListAdapter.mItems.remove(pagedListAdapter.getItemCount() - 1);
                pagedListAdapter.notifyItemRemoved(pagedListAdapter.getItemCount());
                // Here the loading state is cleared through setPending, while cases 6 and 9 write
                // an isLoading field directly.
                testTitleFragment.setPending(false);
                TestTitleAdapter pagedListAdapter2 = testTitleFragment.recyclerAdapter;
                if (pagedListAdapter2 != null) {
                    // Test titles page by 15. With 30 shown and 50 loaded, nextTitleEnd is 45 and
                    // titles 30 to 44 are added; with 40 loaded, titles 30 to 39 are added.
                    int nextTitleEnd = pagedListAdapter2.getItemCount() + 15;
                    List list = testTitleFragment.recyclerList;
                    if (list != null) {
                        if (list.size() > nextTitleEnd) {
                            TestTitleAdapter pagedListAdapter3 = testTitleFragment.recyclerAdapter;
                            if (pagedListAdapter3 != null) {
                                List list2 = testTitleFragment.recyclerList;
                                if (list2 != null) {
                                    // The slice passes through copyTestTitles, so the adapter
                                    // receives what that method returns rather than the subList
                                    // view.
                                    pagedListAdapter3.addItems(testTitleFragment.copyTestTitles(list2.subList(pagedListAdapter3.getItemCount(), nextTitleEnd)));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }
                        TestTitleAdapter pagedListAdapter4 = testTitleFragment.recyclerAdapter;
                        if (pagedListAdapter4 != null) {
                            List list3 = testTitleFragment.recyclerList;
                            if (list3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                throw null;
                            }
                            int titleStart = pagedListAdapter4.getItemCount();
                            List list4 = testTitleFragment.recyclerList;
                            if (list4 != null) {
                                // The final page runs from the adapter's count to the end of
                                // recyclerList, which is empty when the two sizes are equal.
                                pagedListAdapter4.addItems(testTitleFragment.copyTestTitles(list3.subList(titleStart, list4.size())));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 9:
                SubjectiveFragment subjectiveFragment = (SubjectiveFragment) this.target;
                PagedSubjectiveAdapter pagedSubjectiveAdapter2 = subjectiveFragment.recyclerAdapter;
                if (pagedSubjectiveAdapter2 != null) {
                    // Same trailing-item removal and notification as cases 6 and 8.
                    pagedSubjectiveAdapter2.items.remove(pagedSubjectiveAdapter2.getItemCount() - 1);
                    pagedSubjectiveAdapter2.notifyItemRemoved(pagedSubjectiveAdapter2.getItemCount());
                    subjectiveFragment.isLoading = false;
                    PagedSubjectiveAdapter pagedSubjectiveAdapter3 = subjectiveFragment.recyclerAdapter;
                    if (pagedSubjectiveAdapter3 != null) {
                        // Subjective tests also page by 15, but the subList view is added directly
                        // with no copy.
                        int nextSubjectiveEnd = pagedSubjectiveAdapter3.getItemCount() + 15;
                        List<TestSubjectiveModel> list5 = subjectiveFragment.recyclerList;
                        if (list5 != null) {
                            if (list5.size() > nextSubjectiveEnd) {
                                PagedSubjectiveAdapter pagedSubjectiveAdapter4 = subjectiveFragment.recyclerAdapter;
                                if (pagedSubjectiveAdapter4 != null) {
                                    List<TestSubjectiveModel> list6 = subjectiveFragment.recyclerList;
                                    if (list6 != null) {
                                        pagedSubjectiveAdapter4.addItems(list6.subList(pagedSubjectiveAdapter4.getItemCount(), nextSubjectiveEnd));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                                throw null;
                            }
                            PagedSubjectiveAdapter pagedSubjectiveAdapter5 = subjectiveFragment.recyclerAdapter;
                            if (pagedSubjectiveAdapter5 != null) {
                                List<TestSubjectiveModel> list7 = subjectiveFragment.recyclerList;
                                if (list7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                int subjectiveStart = pagedSubjectiveAdapter5.getItemCount();
                                List<TestSubjectiveModel> list8 = subjectiveFragment.recyclerList;
                                if (list8 != null) {
                                    // The last slice runs from the adapter's count to the end of
                                    // recyclerList, which is empty when both sizes are equal.
                                    pagedSubjectiveAdapter5.addItems(list7.subList(subjectiveStart, list8.size()));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 10:
                TestResultFragment testResultFragment = (TestResultFragment) this.target;
                PagedListAdapter pagedListAdapter5 = testResultFragment.recyclerAdapter;
                // Same NTP query as case 5, storing the result in a test-result adapter.
                if (pagedListAdapter5 != null) {
                    // Query network time over NTP; falls back to 0 on failure
                    try (NTPUDPClient ntpClient3 = new NTPUDPClient()) {
                        ntpClient3.setDefaultTimeout(5000);
                        TimeInfo ntpResult3 = BackgroundTask.getTime(ntpClient3, testResultFragment.requireContext());
                        ntpResult3.computeDetails();
                        networkTime = ntpResult3.getMessage().getReceiveTimeStamp().getTime();
                    } catch (Exception e) {
                        networkTime = 0;
                    }
                    pagedListAdapter5.networkTime = networkTime;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 11:
                BaseFragment baseFragment = (BaseFragment) this.target;
                ProgressBinding progressBinding = baseFragment.binding;
                View view = null;
                // Each view is reached through a nullable binding, so a fragment whose binding is
                // null skips that step instead of failing.
                View rotatedView = progressBinding != null ? progressBinding.refreshIcon : null;
                if (rotatedView != null) {
                    // 360 degrees is a full turn, so the icon looks as it does at 0, but its
                    // stored rotation becomes 360.
                    rotatedView.setRotation(360.0f);
                }
                ProgressBinding progressBinding2 = baseFragment.binding;
                if (progressBinding2 != null) {
                    view = progressBinding2.progressView;
                }
                if (view != null) {
                    // GONE hides the progress view and frees the space it took in the layout.
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            case 12:
                ((PaymentHelper) this.target).dialog.show();
                return;
            case 13:
                YoutubePlayerHelper playerHelper = (YoutubePlayerHelper) this.target;
                // Sets the player helper's progress back to 0.
                playerHelper.updateProgress(0.0f);
                return;
            case 18:
                // Turns target into the exception message. Target has to be a String, otherwise
                // the cast throws a ClassCastException instead.
                throw new RuntimeException((String) this.target);
        }
    }
}
