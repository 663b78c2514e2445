package listener;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Gets the featured courses (CourseViewModel, FolderCourseViewModel getFeatured...Courses). */
public interface FeaturedCoursesListener {
    void showFeaturedFolderCourses(List<CourseModel> courses);

    void showFeaturedNormalCourses(List<CourseModel> courses);
}
