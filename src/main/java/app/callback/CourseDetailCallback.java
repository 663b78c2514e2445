package app.callback;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FAQDataModel;
import com.appx.core.model.FacultyDataModel;

import java.util.List;

/** The course page: the selected course, then its FAQs and faculty as they arrive. */
public interface CourseDetailCallback {
    void showCourseDetails(CourseModel model);

    void showFaqs(List<FAQDataModel> faqModels);

    void showFaculties(List<FacultyDataModel> facultyModels);
}
