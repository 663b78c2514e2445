package app.callback;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

/** The featured offers of a course (CourseApiHelper.getFeaturedDiscountsByCourseId); null when none could be had. */
public interface FeaturedDiscountCallback {
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> list);
}
