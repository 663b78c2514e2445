/*
 * A Kotlin one-argument predicate that matches a course expiry notification when its course id and
 * its folder-wise-course value both equal the captured ones.
 */
package app.purchase;

import com.appx.core.model.CourseExpiryNotificationModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CourseExpiryFilter extends Lambda implements Function1 {

    public final String $courseId;
    public final String $folderWiseCourse;

    public CourseExpiryFilter(String str, String str2) {
        super(1);
        this.$courseId = str;
        this.$folderWiseCourse = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        CourseExpiryNotificationModel it = (CourseExpiryNotificationModel) obj;
        // Objects.equals treats two nulls as equal, so a null captured id matches a course whose
        // id is also null.
        return Objects.equals(it.getCourseModel().getId(), this.$courseId) && Objects.equals(it.getCourseModel().getFolderWiseCourse(), this.$folderWiseCourse);
    }
}
