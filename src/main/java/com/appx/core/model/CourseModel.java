/*
 * Holds one course as read from JSON, and is Serializable so it can travel in Intent extras or
 * Bundles. Most fields map snake_case keys through @SerializedName, while id, price, mrp and
 * test_series_id keep their own names. Flags such as is_paid and book_compulsory are strings, and
 * the comments here give "1" as the set value. Java serialization of a course also writes the
 * nested pricing plans, upsells, study material and book, so those objects must be serializable
 * too; BookModel is.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {
    private String id;
    @SerializedName("folder_wise_course")
    private String folderWiseCourse;
    @SerializedName("course_name") private String courseName;
    @SerializedName("course_thumbnail") private String courseThumbnail;
    @SerializedName("course_description") private String courseDescription;
    @SerializedName("course_demo_video") private String courseDemoVideo;
    @SerializedName("start_date") private String startDate;
    @SerializedName("end_date") private String endDate;
    /** "1" once the user has asked for access to a request-only course. */
    @SerializedName("access_requested") private String accessRequested;
    /**
     * price and mrp are strings, so comparing them or working out a discount needs parsing first,
     * and a missing key gives null.
     */
    private String price;
    private String mrp;
    @SerializedName("price_without_gst") private String priceWithoutGst;
    @SerializedName("price_kicker") private String priceKicker;
    /** "1" when the user has bought the course. */
    @SerializedName("is_paid") private String isPaid;
    /**
     * Has no annotation, so its JSON key is the field name test_series_id.
     */
    private String test_series_id;
    @SerializedName("is_aadhar_mandatory") private String isAadharMandatory;
    @SerializedName("video_count") private String videoCount;
    @SerializedName("pdf_count") private String pdfCount;
    @SerializedName("test_count") private String testCount;
    /**
     * These lists are null, not empty, when their keys are missing, so check before iterating.
     */
    @SerializedName("pricing_plans") private List<CoursePricingPlansModel> pricingPlans;
    @SerializedName("upsell") private List<CourseUpSellModel> upSellModelList;
    @SerializedName("study_material_compulsory") private String studyMaterialCompulsory;
    @SerializedName("study_material") private StudyMaterialModel studyMaterial;
    @SerializedName("book_compulsory") private String bookCompulsory;
    @SerializedName("book") private BookModel bookModel;

    public String getId() {
        return id;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getCourseName() { return courseName; }
    public String getCourseThumbnail() { return courseThumbnail; }
    public String getCourseDescription() { return courseDescription; }
    public String getCourseDemoVideo() { return courseDemoVideo; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public String getAccessRequested() { return accessRequested; }
    /**
     * accessRequested is the only field with a setter, so a course can be marked as requested on
     * this object without building a new one.
     */
    public void setAccessRequested(String accessRequested) { this.accessRequested = accessRequested; }
    public String getPrice() { return price; }
    public String getMrp() { return mrp; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getPriceKicker() { return priceKicker; }
    public String getIsPaid() { return isPaid; }
    public String getTest_series_id() { return test_series_id; }
    public String getIsAadharMandatory() { return isAadharMandatory; }
    public String getVideoCount() { return videoCount; }
    public String getPdfCount() { return pdfCount; }
    public String getTestCount() { return testCount; }
    public List<CoursePricingPlansModel> getPricingPlans() { return pricingPlans; }
    public List<CourseUpSellModel> getUpSellModelList() { return upSellModelList; }
    public String getStudyMaterialCompulsory() { return studyMaterialCompulsory; }
    public StudyMaterialModel getStudyMaterial() { return studyMaterial; }
    public String getBookCompulsory() { return bookCompulsory; }
    public BookModel getBookModel() { return bookModel; }
    /**
     * Declared last but mapped like the others; it reads the same exam_category key that
     * CourseCategoryItem does.
     */
    @SerializedName("exam_category") private String examCategory;
    public String getExamCategory() { return examCategory; }
}
