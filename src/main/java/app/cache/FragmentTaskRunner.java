package app.cache;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.PagedCourseAdapter;
import adapter.PagedFolderAdapter;
import adapter.PagedListAdapter;
import adapter.PagedQuestionAdapter;
import adapter.PagedSubjectiveAdapter;
import adapter.PagedTestAdapter;
import app.purchase.BaseFragment;
import app.ui.binding.ProgressBinding;
import util.AppUtils;

import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.utils.PaymentHelper;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.SensexDataViewModel;
import com.appx.core.youtube.YoutubePlayerHelper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class FragmentTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public FragmentTaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long networkTime;
        switch (this.kind) {
            case 0:
                PagedListFragment pagedListFragment = (PagedListFragment) this.target;
                ((RecyclerView) pagedListFragment.binding.recyclerView).post(new RecyclerScrollTask(pagedListFragment, 1));
                pagedListFragment.isLoading = Boolean.FALSE;
                int nextEnd = pagedListFragment.adapter.getItemCount() + 10;
                if (pagedListFragment.itemList.size() > nextEnd) {
                    nd.a_2.b("Adding 10 more");
                    PagedCourseAdapter pagedCourseAdapter = pagedListFragment.adapter;
                    pagedCourseAdapter.addItems(pagedListFragment.itemList.subList(pagedCourseAdapter.getItemCount(), nextEnd));
                    return;
                }
                nd.a_2.b("Final add %s", Integer.valueOf(pagedListFragment.itemList.size()));
                PagedCourseAdapter pagedCourseAdapter2 = pagedListFragment.adapter;
                pagedCourseAdapter2.addItems(pagedListFragment.itemList.subList(pagedCourseAdapter2.getItemCount(), pagedListFragment.itemList.size()));
                return;
            case 1:
                CourseCategoriesFragment courseCategoriesFragment = (CourseCategoriesFragment) this.target;
                for (CourseCategoryItem courseCategoryItem : courseCategoriesFragment.courseViewModel.getCourseCategoriesFromCache()) {
                    if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses") && !courseCategoriesFragment.addedCategories.contains(courseCategoryItem.getExamCategory()) && !AppUtils.isEmptyList(courseCategoriesFragment.courseViewModel.getCategoryCourses(courseCategoryItem.getExamCategory()))) {
                        courseCategoriesFragment.categoryTabs.put(courseCategoryItem.getExamCategory(), new CategoryTab(courseCategoryItem.getExamCategory()));
                        courseCategoriesFragment.addedCategories.add(courseCategoryItem.getExamCategory());
                    }
                }
                CourseCategoriesFragment.tabsAdapter.i();
                courseCategoriesFragment.updateTabs();
                return;
            case 2:
                CoursesFragment coursesFragment = (CoursesFragment) this.target;
                c0.c_2.i(coursesFragment, "this$0");
                if (coursesFragment.isFeaturedEnabled && coursesFragment.showFolderCourses) {
                    FolderCourseViewModel folderCourseViewModel = coursesFragment.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        c0.c_2.u("folderCourseViewModel");
                        throw null;
                    }
                    // Show cached featured folder courses first, then refresh them
                    if (!AppUtils.isEmptyList(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = coursesFragment.folderCourseViewModel;
                        if (folderCourseViewModel2 != null) {
                            coursesFragment.showFeaturedFolderCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                        } else {
                            c0.c_2.u("folderCourseViewModel");
                            throw null;
                        }
                    }
                    FolderCourseViewModel folderCourseViewModel3 = coursesFragment.folderCourseViewModel;
                    if (folderCourseViewModel3 != null) {
                        folderCourseViewModel3.getFeaturedFolderCourses(coursesFragment);
                    } else {
                        c0.c_2.u("folderCourseViewModel");
                        throw null;
                    }
                }
                if (coursesFragment.showNormalCourses) {
                    CourseViewModel courseViewModel = coursesFragment.courseViewModel;
                    if (courseViewModel == null) {
                        c0.c_2.u("courseViewModel");
                        throw null;
                    }
                    // Show cached featured courses first, then refresh them
                    if (!AppUtils.isEmptyList(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = coursesFragment.courseViewModel;
                        if (courseViewModel2 == null) {
                            c0.c_2.u("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                        c0.c_2.h(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        coursesFragment.showFeaturedNormalCourses(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = coursesFragment.courseViewModel;
                    if (courseViewModel3 != null) {
                        courseViewModel3.getFeaturedNormalCourses(coursesFragment);
                    } else {
                        c0.c_2.u("courseViewModel");
                        throw null;
                    }
                }
                return;
            case 3:
                MarketFragmentFinance marketFragmentFinance = (MarketFragmentFinance) this.target;
                c0.c_2.i(marketFragmentFinance, "this$0");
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
                                c0.c_2.u("sensexDataViewModel");
                                throw null;
                            }
                        } else {
                            c0.c_2.u("sensexDataViewModel");
                            throw null;
                        }
                    } else {
                        c0.c_2.u("sensexDataViewModel");
                        throw null;
                    }
                } else {
                    c0.c_2.u("sensexDataViewModel");
                    throw null;
                }
            case 4:
                FolderListFragment folderListFragment = (FolderListFragment) this.target;
                PagedFolderAdapter pagedFolderAdapter = folderListFragment.adapter;
                // Drop the trailing loading item before appending the next page
                pagedFolderAdapter.items.remove(pagedFolderAdapter.getItemCount() - 1);
                ((RecyclerView) folderListFragment.binding.recyclerView).post(new FolderScrollTask(folderListFragment, 1));
                folderListFragment.isLoading = Boolean.FALSE;
                int nextFolderEnd = folderListFragment.adapter.getItemCount() + 10;
                if (folderListFragment.itemList.size() > nextFolderEnd) {
                    nd.a_2.b("Adding 10 more");
                    PagedFolderAdapter pagedFolderAdapter2 = folderListFragment.adapter;
                    pagedFolderAdapter2.addItems(folderListFragment.itemList.subList(pagedFolderAdapter2.getItemCount(), nextFolderEnd));
                    return;
                }
                nd.a_2.b("Final add %s", Integer.valueOf(folderListFragment.itemList.size()));
                PagedFolderAdapter pagedFolderAdapter3 = folderListFragment.adapter;
                pagedFolderAdapter3.addItems(folderListFragment.itemList.subList(pagedFolderAdapter3.getItemCount(), folderListFragment.itemList.size()));
                return;
            case 5:
                TestListFragment testListFragment = (TestListFragment) this.target;
                c0.c_2.i(testListFragment, "this$0");
                PagedTestAdapter pagedTestAdapter = testListFragment.recyclerAdapter;
                if (pagedTestAdapter != null) {
                    // Query network time over NTP; falls back to 0 on failure
                    try {
                        cd.a_2 ntpClient = new cd.a_2();
                        ntpClient.a = 5000;
                        cd.c_2 ntpResult = ntpClient.a(InetAddress.getByName("pool.ntp.org"));
                        ntpResult.a();
                        networkTime = ntpResult.a.c(32).c();
                        DatagramSocket datagramSocket = ntpClient.b;
                        if (datagramSocket != null) {
                            datagramSocket.close();
                        }
                        ntpClient.b = null;
                        ntpClient.c = false;
                    } catch (Exception e) {
                        networkTime = 0;
                    }
                    pagedTestAdapter.networkTime = networkTime;
                    return;
                }
                c0.c_2.u("recyclerAdapter");
                throw null;
            case 6:
                TestQuestionFragment testQuestionFragment = (TestQuestionFragment) this.target;
                c0.c_2.i(testQuestionFragment, "this$0");
                try {
                    PagedQuestionAdapter pagedQuestionAdapter = testQuestionFragment.adapter;
                    if (pagedQuestionAdapter == null) {
                        c0.c_2.u("adapter");
                        throw null;
                    }
                    pagedQuestionAdapter.items.remove(pagedQuestionAdapter.getItemCount() - 1);
                    pagedQuestionAdapter.o(pagedQuestionAdapter.getItemCount());
                    testQuestionFragment.isLoading = false;
                    PagedQuestionAdapter pagedQuestionAdapter2 = testQuestionFragment.adapter;
                    if (pagedQuestionAdapter2 != null) {
                        int nextQuestionEnd = pagedQuestionAdapter2.getItemCount() + 10;
                        if (testQuestionFragment.questionList.size() > nextQuestionEnd && testQuestionFragment.otherQuestionList.size() > nextQuestionEnd) {
                            PagedQuestionAdapter pagedQuestionAdapter3 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter3 != null) {
                                pagedQuestionAdapter3.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter3.getItemCount(), nextQuestionEnd), testQuestionFragment.otherQuestionList.subList(pagedQuestionAdapter3.getItemCount(), nextQuestionEnd));
                                return;
                            }
                            c0.c_2.u("adapter");
                            throw null;
                        } else if (testQuestionFragment.questionList.size() > nextQuestionEnd) {
                            PagedQuestionAdapter pagedQuestionAdapter4 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter4 != null) {
                                pagedQuestionAdapter4.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter4.getItemCount(), nextQuestionEnd), new ArrayList());
                                return;
                            }
                            c0.c_2.u("adapter");
                            throw null;
                        } else if (!AppUtils.isEmptyList(testQuestionFragment.otherQuestionList)) {
                            PagedQuestionAdapter pagedQuestionAdapter5 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter5 != null) {
                                pagedQuestionAdapter5.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter5.getItemCount(), testQuestionFragment.questionList.size()), testQuestionFragment.otherQuestionList.subList(pagedQuestionAdapter5.getItemCount(), testQuestionFragment.otherQuestionList.size()));
                                return;
                            }
                            c0.c_2.u("adapter");
                            throw null;
                        } else {
                            PagedQuestionAdapter pagedQuestionAdapter6 = testQuestionFragment.adapter;
                            if (pagedQuestionAdapter6 != null) {
                                pagedQuestionAdapter6.addItems(testQuestionFragment.questionList.subList(pagedQuestionAdapter6.getItemCount(), testQuestionFragment.questionList.size()), new ArrayList());
                                return;
                            }
                            c0.c_2.u("adapter");
                            throw null;
                        }
                    } else {
                        c0.c_2.u("adapter");
                        throw null;
                    }
                } catch (Exception e) {
                    nd.a_2.c(e);
                    return;
                }
            case 7:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                c0.c_2.i(testSubjectiveFragment, "this$0");
                PagedSubjectiveAdapter pagedSubjectiveAdapter = testSubjectiveFragment.recyclerAdapter;
                if (pagedSubjectiveAdapter == null) {
                    c0.c_2.u("recyclerAdapter");
                    throw null;
                }
                // Query network time over NTP; falls back to 0 on failure
                try {
                    cd.a_2 ntpClient2 = new cd.a_2();
                    ntpClient2.a = 5000;
                    cd.c_2 ntpResult2 = ntpClient2.a(InetAddress.getByName("pool.ntp.org"));
                    ntpResult2.a();
                    networkTime = ntpResult2.a.c(32).c();
                    DatagramSocket datagramSocket2 = ntpClient2.b;
                    if (datagramSocket2 != null) {
                        datagramSocket2.close();
                    }
                    ntpClient2.b = null;
                    ntpClient2.c = false;
                } catch (Exception e) {
                    networkTime = 0;
                }
                pagedSubjectiveAdapter.networkTime = networkTime;
                return;
            case 8:
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.target;
                c0.c_2.i(testTitleFragment, "this$0");
                PagedListAdapter pagedListAdapter = testTitleFragment.recyclerAdapter;
                if (pagedListAdapter == null) {
                    c0.c_2.u("recyclerAdapter");
                    throw null;
                }
                pagedListAdapter.items.remove(pagedListAdapter.getItemCount() - 1);
                pagedListAdapter.o(pagedListAdapter.getItemCount());
                testTitleFragment.isPending = false;
                PagedListAdapter pagedListAdapter2 = testTitleFragment.recyclerAdapter;
                if (pagedListAdapter2 != null) {
                    int nextTitleEnd = pagedListAdapter2.getItemCount() + 15;
                    List list = testTitleFragment.recyclerList;
                    if (list != null) {
                        if (list.size() > nextTitleEnd) {
                            PagedListAdapter pagedListAdapter3 = testTitleFragment.recyclerAdapter;
                            if (pagedListAdapter3 != null) {
                                List list2 = testTitleFragment.recyclerList;
                                if (list2 != null) {
                                    pagedListAdapter3.addItems(testTitleFragment.copyTestTitles(list2.subList(pagedListAdapter3.getItemCount(), nextTitleEnd)));
                                    return;
                                }
                                c0.c_2.u("recyclerList");
                                throw null;
                            }
                            c0.c_2.u("recyclerAdapter");
                            throw null;
                        }
                        PagedListAdapter pagedListAdapter4 = testTitleFragment.recyclerAdapter;
                        if (pagedListAdapter4 != null) {
                            List list3 = testTitleFragment.recyclerList;
                            if (list3 == null) {
                                c0.c_2.u("recyclerList");
                                throw null;
                            }
                            int titleStart = pagedListAdapter4.getItemCount();
                            List list4 = testTitleFragment.recyclerList;
                            if (list4 != null) {
                                pagedListAdapter4.addItems(testTitleFragment.copyTestTitles(list3.subList(titleStart, list4.size())));
                                return;
                            }
                            c0.c_2.u("recyclerList");
                            throw null;
                        }
                        c0.c_2.u("recyclerAdapter");
                        throw null;
                    }
                    c0.c_2.u("recyclerList");
                    throw null;
                }
                c0.c_2.u("recyclerAdapter");
                throw null;
            case 9:
                SubjectiveFragment subjectiveFragment = (SubjectiveFragment) this.target;
                c0.c_2.i(subjectiveFragment, "this$0");
                PagedSubjectiveAdapter pagedSubjectiveAdapter2 = subjectiveFragment.recyclerAdapter;
                if (pagedSubjectiveAdapter2 != null) {
                    pagedSubjectiveAdapter2.items.remove(pagedSubjectiveAdapter2.getItemCount() - 1);
                    pagedSubjectiveAdapter2.o(pagedSubjectiveAdapter2.getItemCount());
                    subjectiveFragment.isLoading = false;
                    PagedSubjectiveAdapter pagedSubjectiveAdapter3 = subjectiveFragment.recyclerAdapter;
                    if (pagedSubjectiveAdapter3 != null) {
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
                                    c0.c_2.u("recyclerList");
                                    throw null;
                                }
                                c0.c_2.u("recyclerAdapter");
                                throw null;
                            }
                            PagedSubjectiveAdapter pagedSubjectiveAdapter5 = subjectiveFragment.recyclerAdapter;
                            if (pagedSubjectiveAdapter5 != null) {
                                List<TestSubjectiveModel> list7 = subjectiveFragment.recyclerList;
                                if (list7 == null) {
                                    c0.c_2.u("recyclerList");
                                    throw null;
                                }
                                int subjectiveStart = pagedSubjectiveAdapter5.getItemCount();
                                List<TestSubjectiveModel> list8 = subjectiveFragment.recyclerList;
                                if (list8 != null) {
                                    pagedSubjectiveAdapter5.addItems(list7.subList(subjectiveStart, list8.size()));
                                    return;
                                }
                                c0.c_2.u("recyclerList");
                                throw null;
                            }
                            c0.c_2.u("recyclerAdapter");
                            throw null;
                        }
                        c0.c_2.u("recyclerList");
                        throw null;
                    }
                    c0.c_2.u("recyclerAdapter");
                    throw null;
                }
                c0.c_2.u("recyclerAdapter");
                throw null;
            case 10:
                TestResultFragment testResultFragment = (TestResultFragment) this.target;
                c0.c_2.i(testResultFragment, "this$0");
                PagedListAdapter pagedListAdapter5 = testResultFragment.recyclerAdapter;
                if (pagedListAdapter5 != null) {
                    // Query network time over NTP; falls back to 0 on failure
                    try {
                        cd.a_2 ntpClient3 = new cd.a_2();
                        ntpClient3.a = 5000;
                        cd.c_2 ntpResult3 = ntpClient3.a(InetAddress.getByName("pool.ntp.org"));
                        ntpResult3.a();
                        networkTime = ntpResult3.a.c(32).c();
                        DatagramSocket datagramSocket3 = ntpClient3.b;
                        if (datagramSocket3 != null) {
                            datagramSocket3.close();
                        }
                        ntpClient3.b = null;
                        ntpClient3.c = false;
                    } catch (Exception e) {
                        networkTime = 0;
                    }
                    pagedListAdapter5.networkTime = networkTime;
                    return;
                }
                c0.c_2.u("recyclerAdapter");
                throw null;
            case 11:
                BaseFragment baseFragment = (BaseFragment) this.target;
                c0.c_2.i(baseFragment, "this$0");
                ProgressBinding progressBinding = baseFragment.binding;
                View view = null;
                View rotatedView = progressBinding != null ? progressBinding.refreshIcon : null;
                if (rotatedView != null) {
                    rotatedView.setRotation(360.0f);
                }
                ProgressBinding progressBinding2 = baseFragment.binding;
                if (progressBinding2 != null) {
                    view = progressBinding2.progressView;
                }
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 12:
                ((PaymentHelper) this.target).dialog.show();
                return;
            case 13:
                YoutubePlayerHelper playerHelper = (YoutubePlayerHelper) this.target;
                c0.c_2.i(playerHelper, "this$0");
                playerHelper.updateProgress(0.0f);
                return;
            case 14:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                workInitializer.d.c(new CriticalSectionTask(workInitializer, 11));
                return;
            case 15:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                dashMediaSource.k0(false);
                return;
            case 16:
                SsMediaSource ssMediaSource = (SsMediaSource) this.target;
                ssMediaSource.f0();
                return;
            case 17:
                ((LauncherActivity) this.target).b = true;
                return;
            case 18:
                throw new RuntimeException((String) this.target);
            case 19:
                e8.i_2 listenerHolder = (e8.i_2) this.target;
                c0.c_2.i(listenerHolder, "this$0");
                for (f8.d_2 listener : listenerHolder.a.getListeners()) {
                    listener.b(listenerHolder.a.getInstance());
                }
                return;
            default:
                h8.b_2 sourceHolder = (h8.b_2) this.target;
                c0.c_2.i(sourceHolder, "this$0");
                ArrayList<h8.b_2.a_2> arrayList = (ArrayList<h8.b_2.a_2>) sourceHolder.b;
                for (h8.b_2.a_2 sourceItem : arrayList) {
                    sourceItem.b();
                }
                return;
        }
    }
}
