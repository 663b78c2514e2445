/*
 * Requests course lists through the shared API and hands each result to a screen's listener; most
 * fetches pass null when the answer is null. The category, category-course and featured results
 * are also stored with keep under fixed keys. The matching getters read these back with kept and
 * send no request, so they only see data after the fetch has stored it. The selected course is
 * saved in app preferences as Gson JSON and decoded when read.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TopicModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.cache.CourseListFragment;
import app.cache.CoursesFragment2;
import app.callback.CourseDetailCallback;
import app.listener.CustomOrderCallback;
import app.util.AppUtils;
import listener.FeaturedCoursesListener;

/** Courses: the subscription store's list, and the course selected for the next screen (app prefs SELECTED_COURSE). */
public class CourseViewModel extends CustomViewModel {
    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    /** folderWise: the folder-wise subscription courses ("1"), else the others. */
    public void fetchSubscriptionCourses(CustomOrderCallback listener, boolean folderWise) {
        enqueue(api().getSubscriptionCourseList(folderWise ? "1" : "0"), answer -> {
            // This runs before either branch, so the listener's loading state ends on success and
            // on failure alike.
            listener.onRequestComplete();
            // Only a null answer counts as an error. A non-null answer whose data is null still
            // goes to showCourses.
            if (answer == null) listener.showErrorToast("Could not load the courses");
            else listener.showCourses(answer.getData());
        });
    }

    /** The course selected last goes to the listener; nothing happens when none is stored. */
    public void getSelectedCourse(CourseDetailCallback listener) {
        // When nothing is stored, the default null reaches Gson, which returns null for a null
        // string, so course is null.
        CourseModel course = new Gson().fromJson(AppUtils.getAppPreferences(getApplication()).getString("SELECTED_COURSE", null),
                CourseModel.class);
        if (course != null) listener.showCourseDetails(course);
    }

    public void setSelectedCourse(CourseModel course) {
        // Overwrites any earlier selection, because only one course is stored under
        // SELECTED_COURSE.
        AppUtils.getAppPreferences(getApplication()).edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }

    /** Fetches the course categories and the courses, kept for the category tabs; done runs once both answered. */
    public void fetchCourseCategories(Runnable done) {
        // The course list is requested only inside this callback, so the two requests run one
        // after the other and never together.
        enqueue(api().getCourseCategories("get/course_category"), categories -> {
            // On a null answer keep is skipped, so nothing new is stored under this key.
            if (categories != null) keep("COURSE_CATEGORIES", categories.getData());
            enqueue(api().getCourseList(), courses -> {
                if (courses != null) keep("CATEGORY_COURSES", courses.getData());
                // Runs after the second answer even if either answer was null, so done cannot tell
                // success from failure.
                done.run();
            });
        });
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        // The anonymous TypeToken subclass keeps the full generic list type for decoding, which
        // List.class would erase.
        return kept("COURSE_CATEGORIES", new TypeToken<List<CourseCategoryItem>>() { });
    }

    /** The kept courses of a category. */
    public List<CourseModel> getCategoryCourses(String category) {
        List<CourseModel> courses = new ArrayList<>();
        // category must not be null, and courses whose exam category is null never match. Example:
        // category "5" with courses tagged "5", "7", "5" returns the first and third, in their
        // kept order.
        for (CourseModel course : kept("CATEGORY_COURSES", new TypeToken<List<CourseModel>>() { })) {
            if (category.equals(course.getExamCategory())) courses.add(course);
        }
        return courses;
    }

    /** The featured courses that are not folder courses, as kept from the last answer. */
    public List<CourseModel> getFeaturedNormalCourses() {
        // Sends no request; it returns what the listener overload below last stored.
        return kept("FEATURED_NORMAL_COURSES", new TypeToken<List<CourseModel>>() { });
    }

    public void getFeaturedNormalCourses(FeaturedCoursesListener listener) {
        enqueue(api().getFeaturedCourseList("0"), answer -> {
            // A null answer ends here: nothing is kept and the listener is never called.
            if (answer == null) return;
            List<CourseModel> courses = new ArrayList<>();
            // Only a folder flag of exactly "1" leaves a course out; "0", null or any other value
            // keeps it. Example: flags "1", "0", null keep the last two.
            for (CourseModel course : answer.getData()) if (!"1".equals(course.getFolderWiseCourse())) courses.add(course);
            // The list is stored before the listener sees it, so the plain getter returns this
            // same filtered list.
            keep("FEATURED_NORMAL_COURSES", courses);
            listener.showFeaturedNormalCourses(courses);
        });
    }

    public void getAllTopics(String courseId, String subjectId, PaidCourseTopicActivity activity) {
        Map<String, String> args = new HashMap<>();
        args.put("courseid", courseId);
        args.put("subjectid", subjectId);
        enqueue(api().getTopicListLiveClass(args), answer -> activity.showTopics(answer == null ? null : answer.getData()));
    }

    public void fetchAllCoursesByTeacherId(CourseListFragment fragment, String teacherId) {
        enqueue(api().getTeacherPaidCourse(teacherId), answer -> fragment.showCourses(answer == null ? null : answer.getData()));
    }

    /** The courses of an exam (a null exam: all). */
    public void fetchAllCoursesByParam(CourseListFragment fragment, String courseParam) {
        // Sends the same request as fetchAllCourses; only the source of the exam id differs.
        fetchExamCourses(courseParam, fragment::showCourses);
    }

    public void fetchAllCourses(CoursesFragment2 fragment) {
        // examCategory is read when this is called, and a null value asks for every course.
        fetchExamCourses(fragment.examCategory, fragment::showCourses);
    }

    private void fetchExamCourses(String examId, Consumer<List<CourseModel>> listener) {
        // A null exam id sends an empty map, so no exam_id filter goes out. Any other id sends
        // exactly one entry.
        enqueue(api().getSubFolderCourses(examId == null ? Collections.emptyMap() : Collections.singletonMap("exam_id", examId)),
                answer -> listener.accept(answer == null ? null : answer.getData()));
    }

    /** The user's courses of a class (exam). */
    public void fetchMyCoursesByClass(String classId, Consumer<List<CourseModel>> listener) {
        // classId is parsed before the request is built, so a null or non-numeric id throws
        // NumberFormatException and nothing is sent.
        enqueue(api().getMyCourseListByExam(userId(), Integer.parseInt(classId)),
                answer -> listener.accept(answer == null ? null : answer.getData()));
    }

    public void getFreeTopics(String examId, String subjectId, Consumer<List<TopicModel>> listener) {
        Map<String, String> args = new HashMap<>();
        args.put("examid", examId);
        args.put("subjectid", subjectId);
        enqueue(api().getFreeclassMaterialTopicResponse(args), answer -> listener.accept(answer == null ? null : answer.getData()));
    }

    public void fetchFreeCourses(Consumer<List<CourseModel>> listener) {
        enqueue(api().getFreeCourse(), answer -> listener.accept(answer == null ? null : answer.getData()));
    }
}
