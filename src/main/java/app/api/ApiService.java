/*
 * Declares, as a Retrofit interface, the HTTP requests the app makes and the type each response is
 * read into. Every method carries @GET or @POST and returns a Call; the parameter annotations
 * decide what is sent: @Query and @QueryMap go into the URL, @Field and @FieldMap into a
 * form-encoded body, @Body through the converter, and @Url replaces the relative path for that
 * call. A Retrofit instance builds the implementation and resolves relative paths against its base
 * URL. The caller then executes or enqueues each returned Call once, or clones it to run it again.
 * Several paths are declared more than once with different parameter sets or result types, so one
 * server endpoint can be read into more than one model.
 */
package app.api;

import com.appx.core.model.AllConceptsResponse;
import com.appx.core.model.AllRecordResponse;
import com.appx.core.model.AllRecordYoutubeClassResponse;
import com.appx.core.model.AllTopicResponse;
import com.appx.core.model.AllTopicYoutubeResponse;
import com.appx.core.model.ApiQuotaModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.BharatXResponseModel;
import com.appx.core.model.BlockedAppResponse;
import com.appx.core.model.CaResponse;
import com.appx.core.model.CategorizedBookResponseModel;
import com.appx.core.model.Checksum;
import com.appx.core.model.ComboResponseModel;
import com.appx.core.model.CommoditiesResponseModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.CounsellingResponseModel;
import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseLiveDoubtExamResponseModel;
import com.appx.core.model.CourseLiveDoubtSubjectResponseModel;
import com.appx.core.model.CourseLiveDoubtTopicResponseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.CourseTestSeriesResponseModel;
import com.appx.core.model.CreateQRCodeResponseModel;
import com.appx.core.model.CurrenciesResponseModel;
import com.appx.core.model.CurrencyConversionResponseModel;
import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DeletedDisabledItemsResponseModel;
import com.appx.core.model.DemoRequestResponseModel;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtExamResponseModel;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.DynamicTilesModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.FAQResponseModel;
import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.FeaturedStocksResponseModel;
import com.appx.core.model.FeedResponseModel;
import com.appx.core.model.FolderCourseContentsResponseModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.model.FolderLevelCourseResponseModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GenericModel;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.HelpResponseModel;
import com.appx.core.model.InstantDoubtsAnswerResponse;
import com.appx.core.model.InstantDoubtsResponse;
import com.appx.core.model.InstantDoubtsUpdateViewResponseModel;
import com.appx.core.model.InstructorResponseModel;
import com.appx.core.model.InstructorSearchResponseModel;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.JobNotificationResponse;
import com.appx.core.model.LiveInteractiveGenerateTokenModel;
import com.appx.core.model.LiveInteractiveResponseModel;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveUpcomingRecordedResponse;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.ModelLiveClassesResponse;
import com.appx.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.appx.core.model.MpdDrmLinksResponse;
import com.appx.core.model.MyCourseStudyResponse;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.NavigationLiveClassModel;
import com.appx.core.model.NewBlogsResponseModel;
import com.appx.core.model.NewBookResponseModel;
import com.appx.core.model.NoteCategoryResponseModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseResponse;
import com.appx.core.model.OfflineCentersResponse;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.model.PDFNotesDynamicResponseModel;
import com.appx.core.model.ParentFolderLevelCourseResponseModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PopUpResponseModel;
import com.appx.core.model.PostWatchVideoResponse;
import com.appx.core.model.PreviousLiveVideoResponseModel;
import com.appx.core.model.ProductByIdResponse;
import com.appx.core.model.ProductResponse;
import com.appx.core.model.QRCodePaymentStatusResponseModel;
import com.appx.core.model.QualityResponseModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.QuickLinkResponseModel;
import com.appx.core.model.QuizExamsResponse;
import com.appx.core.model.QuizQuestionsResponse;
import com.appx.core.model.QuizSolutionResponseModel;
import com.appx.core.model.QuizTestSeriesResponseModel;
import com.appx.core.model.QuizTitleByIdResponse;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.RecordedUpcomingResponseModel;
import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.ReportQuizQuestionBodyModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.S3GenerationModel;
import com.appx.core.model.S3GenerationResponce;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;
import com.appx.core.model.SearchSharesResponseModel;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.ShareDetailResponseModel;
import com.appx.core.model.ShortsResponseModel;
import com.appx.core.model.SignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.SliderCourseResponse;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StockTrackerResponseModel;
import com.appx.core.model.StoreSearchResponseModel;
import com.appx.core.model.StudyMaterialUniqueCategoryResponse;
import com.appx.core.model.StudyPassContentResponse;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.model.SubCategoryResponseModel;
import com.appx.core.model.SubmitOrderResponse;
import com.appx.core.model.TeacherCourseResponseModel;
import com.appx.core.model.TeacherPaidCourseResponseModel;
import com.appx.core.model.TelegramResponse;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.model.TestAnalysisUrlModel;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionResponseModel;
import com.appx.core.model.TestSeriesByIdResponseModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.TestSeriesSubjectResponseModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestSubjectiveResponseResultModel;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleByIdResponseModel;
import com.appx.core.model.TestTitleResponseModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.model.TilesResponse;
import com.appx.core.model.TimeTableResponse;
import com.appx.core.model.TopGainersResponseModel;
import com.appx.core.model.TopLoosersResponseModel;
import com.appx.core.model.TopScorersResponseModel;
import com.appx.core.model.TrendingNewsResponseModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.model.UserHelpResponseModel;
import com.appx.core.model.UserSessionModel;
import com.appx.core.model.VideoDetailsResponseModel;
import com.appx.core.model.VideoDoubtUserResponseModel;
import com.appx.core.model.VideoRestrictionResponseModel;
import com.appx.core.model.VimeoVideoRequestResponse;
import com.appx.core.model.YoutubeApiModel;
import com.appx.core.model.YoutubeClassExamListResponse;
import com.appx.core.model.YoutubeClassResponse;
import com.appx.core.model.YoutubeClassStudyResponse;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.appx.core.model.ZoomResponseModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Every map entry becomes one query parameter. A null key or null value makes Retrofit throw
     * IllegalArgumentException while the request is built, so optional values must be left out of
     * the map rather than mapped to null. With a HashMap the parameter order in the URL follows
     * hash order, which the server must not depend on.
     */
    @GET("get/faqs")
    Call<FAQResponseModel> getFaqList(@QueryMap Map<String, String> args);

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfigurationSettings();

    /**
     * The same POST path and the same body type as getFromSearchedItem below. The server gets an
     * identical request from both methods, and only the model the JSON is converted into differs.
     * A change to the response shape of get/search therefore has to suit both
     * StoreSearchResponseModel and SearchResponseModel.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStoreItems(@Body SearchRequestModel requestModel);

    @POST("get/search")
    Call<SearchResponseModel> getFromSearchedItem(@Body SearchRequestModel requestModel);

    /**
     * start is a primitive int, so it is sent on every request, including start=0. user_id is a
     * String and is left out when null. For example, start 20 with a null user_id yields
     * get/getcombo?start=20.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getComboProduct(
            @Query("start") int start,
            @Query("user_id") String user_id
    );

    /**
     * Same paging pattern as getComboProduct. A null category drops the category key, which is not
     * the same request as category="", because an empty string still sends "category=" with an
     * empty value.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getMaterialNotesList(
            @Query("start") int start,
            @Query("category") String category
    );

    /**
     * The QueryMap carries every filter for this endpoint, so the keys the server reads are fixed
     * at the call site, not here. A misspelled key is sent as written and no error is raised
     * locally.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getTimeTableList(
            @QueryMap Map<String, String> args
    );

    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClassView(
            @Body RequestFormPostModel requestModel
    );

    /**
     * Unlike the int start parameters elsewhere, start is a String here, so passing null omits the
     * key entirely instead of sending a number. exam_id follows the same null rule.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCourseList(
            @Query("start") String start,
            @Query("exam_id") String exam_id
    );

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getMaterialCategoryList();

    /**
     * Same path as getCourseFromSlider, which passes a free-form QueryMap and reads the reply as
     * SliderCourseResponse. Both read the same endpoint, so they depend on the same response
     * layout.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(@Query("id") String courseId);

    /**
     * Both keys are optional Strings; with a null subcategory the request carries only category,
     * as in get/getallproductbycatandsubcat?category=X.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getAllProductBookList(
            @Query("category") String category,
            @Query("subcategory") String subcategory
    );

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getBookSubCategories(
            @Query("category") String category
    );

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getCategorizedBookList();

    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseFromSlider(@QueryMap Map<String, String> args);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductFromSlider(@Query("product_id") String id);

    /**
     * These three lookups share the same argument style: each sends a caller-built QueryMap to a
     * fixed path and reads a different response model.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getSubjectListLiveClass(@QueryMap Map<String, String> args);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getTopicListLiveClass(@QueryMap Map<String, String> args);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getConceptListLiveClass(@QueryMap Map<String, String> args);

    @GET("get/pdfsection")
    Call<MaterialResponse> getMaterialSectionList(@QueryMap Map<String, String> args);

    /**
     * When url is absolute, it replaces the base URL for this call. When it is relative, it is
     * resolved against the base URL. The map entries are appended as query parameters after any
     * query string already in url.
     */
    @GET
    Call<AllRecordResponse> getAllRecordList(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    /**
     * Same signature and result type as getAllRecordList. The two methods differ only by name, so
     * both produce the same request for the same arguments.
     */
    @GET
    Call<AllRecordResponse>  getAllFolderContentsWithoutStore(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET
    Call<CourseCategoriesModel> getCourseCategories(@Url String url);

    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeries(
            @Url String url,
            @Query("start") int startingIndex,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String isFolderWiseCourse
    );

    /**
     * Identical in parameters and result type to getTeacherTestSeries. A null teacherId sends only
     * start on top of url.
     */
    @GET
    Call<TestSeriesResponseModel> getStudyPassTestSeries(
            @Url String url,
            @Query("start") int startingIndex,
            @Query("bharatstudy_teacher_id") String teacherId
    );

    /**
     * This overloads the fixed-path getTestSeriesList below. Java picks the version by argument
     * types: a (String, int) call goes to the caller-supplied URL, and an (int) call goes to
     * get/test_series.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesList(
            @Url String url,
            @Query("start") int startingIndex
    );

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeriesList(
            @Query("start") int startingIndex
    );

    @GET("get/productlist")
    Call<ProductResponse> getBookProductList(
            @Query("start") int startingIndex
    );

    /**
     * Every filter for the instructor list is passed through the map, so paging, if used, must be
     * added as a key by the caller.
     */
    @GET("get/instructors")
    Call<FacultyResponseModel> getFacultyList(
            @QueryMap Map<String, String> args
    );

    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getLiveClassList(
            @QueryMap Map<String, String> args
    );

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseList(
            @QueryMap Map<String, String> args
    );

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingResponse(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizExamsList();

    /**
     * start is always sent. userid and uniqueexam are Strings and disappear when null, so the same
     * call with a null userid produces a shorter URL rather than an error.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitleList(
            @Query("start") int startingIndex,
            @Query("userid") String userid,
            @Query("uniqueexam") String uniqueExam
    );


    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesList(
            @Query("start") int startingIndex
    );

    @GET
    Call<QuizTestSeriesResponseModel> getJsonResponseQuizTestSeries(
            @Url String url,
            @Query("start") int start
    );

    /**
     * Four of the keys are primitive ints and are always present, so a subject id of 0 is sent as
     * subject_id=0 rather than omitted. Only bharatstudy_teacher_id can be left out, by passing
     * null. getTestTitleListV2 sends the same four int keys without the teacher id.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitleList(
            @Url String url,
            @Query("start") int startingIndex,
            @Query("testseriesid") int testSeriesId,
            @Query("userid") int userId,
            @Query("subject_id") int subjectId,
            @Query("bharatstudy_teacher_id") String teacherId
    );

    /**
     * Same query keys as getTestTitleListByCourse, but the URL is chosen by the caller. Because
     * courseId and userId are ints, both are sent even when zero.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitleByCourse(
            @Url String url,
            @Query("start") int start,
            @Query("courseid") int courseId,
            @Query("userid") int userId,
            @Query("folder_wise_course") String isFolderWiseCourse
    );

    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitleListByCourse(
            @Query("start") int startingIndex,
            @Query("courseid") int courseId,
            @Query("userid") int userId,
            @Query("folder_wise_course") String isFolderWiseCourse
    );

    /**
     * Both keys are Strings here, unlike the int ids of the test-title calls, so a null course id
     * silently removes the key instead of failing.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(
            @Query("courseid") String courseId,
            @Query("userid") String userId
    );

    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(
            @Query("id") String testId,
            @Query("userid") String userId
    );

    /**
     * The quiz id travels under quiz_title_id, which differs from the id key that getTestTitleById
     * uses for tests.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizResponseById(
            @Query("quiz_title_id") String testId,
            @Query("userid") String userId
    );

    /**
     * start is sent as a String, so the caller controls its exact text, for example "0" or "-1".
     * getJsonRecordedUpcoming sends the same two keys to a caller-chosen URL.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcoming(
            @Query("start") String startingValue,
            @Query("courseid") String courseId
    );

    @GET
    Call<RecordedUpcomingResponseModel> getJsonRecordedUpcoming(
            @Url String url,
            @Query("start") String startingIndex,
            @Query("courseid") String courseId
    );

    /**
     * testId is an int and is always sent. folder_wise_course and bharatstudy_teacher_id drop out
     * when null. getTestDetailForTestSeries sends the first two keys to a fixed path.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestDetailById(
            @Url String url,
            @Query("id") int testId,
            @Query("folder_wise_course") String isFolderCourse,
            @Query("bharatstudy_teacher_id") String teacherId
    );

    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestDetailForTestSeries(
            @Query("id") int testId,
            @Query("folder_wise_course") String isFolderCourse
    );

    /**
     * Same key as getTestSectionResponse, which uses a fixed path instead of url. Both read
     * TestSectionResponseModel.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionList(
            @Url String url,
            @Query("test_title_id") int testId
    );

    /**
     * Yields a Gson JsonObject tree instead of a typed model. Field names and types are therefore
     * only checked when the caller reads them.
     */
    @GET
    Call<JsonObject> getJsonObjectResponse(@Url String url);

    @GET
    Call<TestAnalysisModel> getTestAnalysisList(@Url String url);

    /**
     * testseries_id is sent even if empty, unless null. The optional teacher key behaves like the
     * one in getTestTitleList.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSubjectList(
            @Url String url,
            @Query("testseries_id") String testSeriesId,
            @Query("bharatstudy_teacher_id") String teacherId);

    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategoryList(
            @Query("start") int startingIndex,
            @Query("userid") String userId
    );

    /**
     * Form-encoded POST: Retrofit percent-encodes each value into an
     * application/x-www-form-urlencoded body. A null argument removes that field rather than
     * sending an empty one.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> postAppCategory(
            @Field("userid") String userid,
            @Field("app_category") String appCategory
    );

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getYoutubeLiveUpcomingList(
            @QueryMap Map<String, String> args
    );

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecialList(@Query("start") String start);


    @GET
    @Headers("authorize: false")
    Call<List<TestQuestionSolutionModel>> getAllTestQuestionList(@Url String url);

    /**
     * start is an int and always present. language is left out when null, which is a different
     * request from language="".
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairByteList(
            @Query("start") int start,
            @Query("language") String language
    );

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourseList(@Query("userid") String userId);

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeclassMaterialTopicResponse(
            @QueryMap Map<String, String> args
    );

    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeclassMaterialExResponse(
            @QueryMap Map<String, String> args
    );

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * Folder contents read from a caller-supplied URL with a caller-built map. The fixed-path
     * versions are getFolderContents and getFolderContentsV2, and they do not all use the same
     * result model.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getFolderCourseContents(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> args);


    /**
     * Same map style as getFolderContents, but this one reads AllRecordResponse, while
     * get/folder_contents reads FolderCourseContentsResponseModel.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContentsV2(@QueryMap Map<String, String> args);

    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveClassesApi(
            @QueryMap Map<String, String> args
    );

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassList(
            @QueryMap Map<String, String> args
    );

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeRecordClassList(
            @QueryMap Map<String, String> args
    );
    /**
     * The course id is a primitive int, so there is no way to omit it. Callers holding a String id
     * must parse it before calling.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(
            @Query("courseid") int courseId
    );

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(
            @Query("testseries_id") String testSeriesId
    );

    /**
     * userid is an int and always sent. getPurchasedTestSeriesByUrl adds a URL and an optional
     * teacher key to the same userid.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);


    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postPdfCheck(
            @Body TestSubjectivePostRequestModel requestModel
    );

    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomYoutubeApi(
            @Query("start") String start
    );

    /**
     * Only the URL and the map come from the caller. The method adds no fixed keys, so every
     * parameter the remote service needs must be in args.
     */
    @GET
    Call<VideoDetailsResponseModel> getYoutubeApiData(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET
    Call<MpdDrmLinksResponse> getMpdDrmList(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @POST("youtube/update_apiquota")
    @FormUrlEncoded
    Call<ApiQuotaModel> postYoutubeApiQuota(
            @Field("api") String apikey,
            @Field("quota") String quota
    );

    /**
     * Every field is a String, so numbers such as watch time and position must be formatted by the
     * caller. A null field is omitted rather than sent empty. bulkUpdateVideoStatus sends a JSON
     * body to a different path.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoStatus(
            @Field("user_id") String uid,
            @Field("course_id") String courseId,
            @Field("video_id") String videoId,
            @Field("ytFlag") String videoType,
            @Field("watch_time") String watchTime,
            @Field("current_position") String currentPosition,
            @Field("folder_wise_course") String isFolderCourse
    );

    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentRecordedClasses(
            @QueryMap Map<String, String> args
    );

    /**
     * marks is a double and is written with Double.toString, so 40 becomes marks=40.0 and 72.5
     * becomes marks=72.5. A server that parses an integer would have to accept that form.
     * getRankByUrl sends the same four keys to a caller-chosen URL.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getRank(
            @Query("test_id") int testId,
            @Query("user_id") String userId,
            @Query("marks") double marks,
            @Query("test_series_id") String testSeriesId
    );

    /**
     * Unlike getRank, the marks here are ints, so 40 goes out as marks=40. The quiz id is sent
     * under quiz_id, and max_marks is always present.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(
            @Query("quiz_id") int testId,
            @Query("user_id") String userId,
            @Query("marks") int marks,
            @Query("max_marks") int maxMarks
    );

    /**
     * test_id and user_id are both Strings here and can be left out with null.
     * getTestAttemptWithUrls sends the same keys to a fixed path.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptByUrl(
            @Url String url,
            @Query("test_id") String testId,
            @Query("user_id") String userId
    );

    @GET
    Call<TelegramResponse> getTelegramResponse(
            @Url String url,
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    /**
     * Here the test id is an int and always sent. checkTestAttempts uses the same two keys with a
     * fixed path and reads the same AttemptTestModel.
     */
    @GET
    Call<AttemptTestModel>  getAttemptTest(
            @Url String url,
            @Query("test_id") int testId,
            @Query("user_id") String userId
    );

    /**
     * A null user_id leaves the bare get/mycoursev2 path. That is not the same request as
     * getMyCourseListByExam, which also sends exam_id.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourseList(@Query("userid") String user_id);

    /**
     * Same path as getMyCourseList. The int examId is sent under the key exam_id, and
     * because it is an int the key is always present.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourseListByExam(
            @Query("userid") String userId,
            @Query("exam_id") int examId
    );

    /**
     * Only the URL and the optional bharatstudy_teacher_id are sent. A null teacher_id results in
     * a request to url with no added query.
     */
    @GET
    Call<CourseResponseModel> getBharatStudyCourseList(
            @Url String url,
            @Query("bharatstudy_teacher_id") String teacher_id
    );

    /**
     * The two ids are independent Strings, and either one drops out when null.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getCourseListOfTeacher(
            @Query("userid") String user_id,
            @Query("bharatstudy_teacher_id") String teacher_id
    );

    /**
     * start is a String, so "0" and null give different requests: start=0 versus no start key at
     * all.
     */
    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListForPass(@Query("start") String start);

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getTeacherListForStudyPass(
            @Query("userid") String userId
    );

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseList(@Query("start") String start);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getNewBlogList(@Query("start") String start);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getInstructorList(@Query("start") String start);

    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> getTeacherSearchList(@Query("term") String term);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    /**
     * The Integer wrapper lets the caller omit userid by passing null, which a primitive int would
     * not allow.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getFreeContentV2(@QueryMap Map<String, String> args);

    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSectionResponse(@Query("test_title_id") int testId);

    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousVideos(
            @QueryMap Map<String, String> args
    );

    /**
     * start is an int and always present. exam is dropped when null. getLiveClassV2 reads the same
     * model with only a start value.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClassV1(
            @Query("start") int startingIndex,
            @Query("exam") String exam
    );

    /**
     * Both values are ints, so category 0 is sent as category=0 and cannot be left out.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotificationModel(
            @Query("start") int start,
            @Query("category") int categoryType
    );


    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String userId);

    // Doubts
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExam(@Query("start") String start);

    /**
     * A null image, audio or other field removes that key, while an empty string sends the key
     * with no value. Optional attachments therefore depend on which of the two the caller passes.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("course_id") String course_id,
            @Field("teacher_id") String teacher_id,
            @Field("image") String image,
            @Field("teacher_name") String teacher_name,
            @Field("audio") String audio,
            @Field("folder_wise_course") String folder_wise_course
    );

    /**
     * All three keys are Strings and optional. A null course_id sends start and user_id only.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(
            @Query("start") String start,
            @Query("user_id") String user_id,
            @Query("course_id") String course_id
    );

    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtCommentList(
            @Query("start") String start,
            @Query("doubt_id") String doubt_id
    );

    /**
     * Adds a comment to the doubt named by doubt_id. removeDoubtComment deletes one comment by its
     * own comment_id, not by doubt.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(
            @Field("doubt_id") String doubtId,
            @Field("comment") String comment,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("image") String imageUrl,
            @Field("audio") String audioUrl
    );

    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassV2(@Query("start") int startingIndex);

    /**
     * start is always sent and userid only when non-null.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getAllPopUp(
            @Query("start") int startingIndex,
            @Query("userid") String uid
    );


    /**
     * uid is an int and is always sent as userid, so 0 goes out as userid=0.
     */
    @GET("get/slider")
    Call<SliderResponse> getSliderData(
            @Query("start") String start,
            @Query("userid") int uid
    );

    /**
     * Same parameters as getSliderData.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSliderData(
            @Query("start") String start,
            @Query("userid") int uid
    );

    /**
     * The reply is read as a Gson JsonArray, so the URL's response must convert to an array.
     */
    @GET
    Call<JsonArray> getAllLinks(@Url String url);

    /**
     * Same path as getCourseByTeacherId, which sends the same teacher_id but reads
     * CourseResponseModel. The JSON must suit both models.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourse(
            @Query("teacher_id") String teacherId
    );

    /**
     * Like getAllLinks, this returns a bare JsonArray from a caller-given URL. Elements are only
     * interpreted at the call site.
     */
    @GET
    Call<JsonArray> getRecordedVideoQualities(@Url String url);

    /**
     * The String id is sent under the key id. A null id sends a request with no id at all rather
     * than failing locally.
     */
    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getFolderLevelCourseDetail(@Query("id") String courseId);

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourseList(
            @Query("parent_id") String parentId
    );
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderLevelCourseList(
            @Query("current_folder_id") String parentId
    );

    /**
     * Takes the same map style as getFolderContents. The keys that select the folder are set by
     * the caller.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderCourseContentV2(
            @QueryMap Map<String, String> args
    );

    /**
     * The JsonObject is serialised as the request body as given. Keys added by the caller are not
     * checked here.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> setDemoLeads(
            @Body JsonObject jsonObject
    );

    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourse();

    /**
     * Declared with HashMap, not Map, so callers must pass a HashMap. Null keys or values in it
     * make Retrofit throw when the form is built. updateProfileV3 uses the same shape at a
     * different path.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String,String> params);

    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> askInstantDoubt(@Field("image_url") String imageUrl);

    /**
     * Three Strings in a form body. Any numeric timing must be formatted by the caller before the
     * call.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> doubtnutUpdateView(
            @Field("view_id") String viewId,
            @Field("engage_time") String engageTime,
            @Field("video_time") String videoTime
    );

    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> getInstantDoubtsAnswer(
            @Field("parent_id") String parentId,
            @Field("question_id") String questionId
    );

    /**
     * The caller-chosen URL gets media_id appended. getMediaContentQualities sends the same key to
     * a fixed path and reads the same CustomResponse.
     */
    @GET
    Call<CustomResponse> getMediaContent1(@Url String url,@Query("media_id") String mediaId);

    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getMediaContentQualities(@Query("media_id") String mediaId);

    @GET
    Call<LiveUpcomingResponse> getLiveCoursePurchaseList(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getRecordCourseExam();

    /**
     * purchaseId is an int and always sent. The other address and contact values are Strings that
     * vanish when null, so a partial address gives a form with fewer fields, not empty ones.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrderBook(
            @Field("purchase_id") int purchaseId,
            @Field("user_id") String userId,
            @Field("product_id") String productId,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("city") String city,
            @Field("landmark") String landmark,
            @Field("state") String state,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phone2,
            @Field("care_of") String careOf,
            @Field("post_office") String postOffice
    );

    @GET("get/verify_pincode")
    Call<CustomResponse> getPincodeStatus(@Query("pincode") String pincode);

    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountList(@QueryMap Map<String, String> args);

    /**
     * The Integer key is omitted when null. getTestTermsByUrl sends the same key to a caller URL.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testTitleId);

    /**
     * A single key carries either an email or a phone number. Form-encoding is not used, so a
     * value such as a leading + is percent-encoded in the query string.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(@Query("email_or_phone") String emailOrPhone);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSociallinkurl();

    /**
     * rating is an int and always sent, including 0. The text fields drop out when null.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(
            @Field("user_id") String userId,
            @Field("rating") int rating,
            @Field("testimonial") String testimonial
    );

    /**
     * Six String fields. A null photo removes the photo field from the form.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> getHelpResult(
            @Field("email") String email,
            @Field("reason") String reason,
            @Field("phone") String phoneNumber,
            @Field("issue") String issue,
            @Field("username") String userName,
            @Field("photo") String photo
    );

    @GET("get/exam_notes")
    Call<CaResponse> getCurrentAffairsList(@Query("start") String startingIndex);

    /**
     * The JsonObject is sent as the body unchanged. postLiveDoubtTimerEnd uses the same body style
     * at another path.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveVideoQuestion(
            @Body JsonObject jsonObject
    );

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getSubjectsListByLiveDoubtExamId(@Query("exam_id") String examId);

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getTopicListLiveDoubtExamSubId(@Query("subject_id") String subjectId);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getAllLiveDoubtExamSubtopicFromLiveDoubt();

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinksList(@Query("start") int startingIndex);


    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String vimeoId);

    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject jsonObject);

    /**
     * Form encoding percent-encodes each value, so a password containing & or = arrives as one
     * field. A null device token or device id removes that field.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> signIn(
            @Field("email") String email,
            @Field("password") String password,
            @Field("devicetoken") String deviceToken,
            @Field("mydeviceid") String deviceId
    );

    /**
     * Same form style as signIn. A null phone or email removes the field instead of sending it
     * blank.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogIn(
            @Field("name") String name,
            @Field("uid") String uid,
            @Field("mydeviceid") String deviceId,
            @Field("devicetoken") String deviceToken,
            @Field("phone") String phoneNumber,
            @Field("email") String email
    );

    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(
            @Field("mobile") String mobile,
            @Field("type") String type
    );

    @GET("get/getposts")
    Call<FeedResponseModel> getAllPostsList(@QueryMap Map<String, String> args);

    @GET("get/appsettings")
    Call<TilesResponse> getAppTiles();

    /**
     * start is an int and always sent, so this endpoint cannot be called without paging.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategory();

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCategoryCourseList(@Query("zoomcategory") String zoomCategory);

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGoogleDriveCourseCategories();

    /**
     * Caller-chosen URL plus map. getConceptListLiveClass reads the same model from a fixed path.
     */
    @GET
    Call<AllConceptsResponse> getConceptListLiveCourseClass(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET
    Call<AllTopicResponse> getTopicListLiveCourseClass(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGoogleDriveSubCategoriesList(@Query("exam") String exam);

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategoriesResponse(
            @Query("exam") String exam
    );

    /**
     * Two form fields. A null code removes the code key, which leaves only user_id in the body.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> getQrCodeValidity(
            @Field("user_id") String userId,
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> getFreePurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode
    );

    /**
     * Same five keys as canViewVideo, but sent as a POST form rather than a query. The chapter
     * value travels under live_course_id.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postCourseWatchVideo(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("live_course_id") String chapterId,
            @Field("ytFlag") String videoType,
            @Field("folder_wise_course") String isFolderCourse
    );

    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") int testId);

    /**
     * amount is a Long wrapper, so null omits it and 1999 is sent as amount=1999. itemType and
     * itemId are primitive ints and always present.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(
            @Field("amount") Long amount,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phone") String phoneNumber,
            @Field("item_type") int itemType,
            @Field("item_id") int itemId,
            @Field("teacher_id") String teacherId,
            @Field("coupon_code") String couponCode,
            @Field("client") String client
    );

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedList(@QueryMap Map<String, String> args);

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseList(@QueryMap Map<String, String> args);

    /**
     * Both Integer fields can be left out with null. A non-null value is written in plain decimal,
     * so 1700 becomes time=1700.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postTimeRemainingData(
            @Field("userid") String userId,
            @Field("courseid") Integer courseId,
            @Field("time") Integer dateTime
    );

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopic(@QueryMap Map<String, String> args);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShortsVideo(@Query("start") String startingIndex);

    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String startingIndex);

    /**
     * The path has no prefix such as get/, so the URL is the base URL plus config. The request
     * only works against a base URL where that path exists.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoToken();

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourse(@Query("start") String startingIndex);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getTopFoldersCourseList();

    /**
     * Both ids are Strings and optional. A null test_id leaves only userid in the query.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(
            @Query("userid") String userId,
            @Query("test_id") String testId
    );

    /**
     * Both values are primitive ints and always present, so userid 0 is sent as user_id=0.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(
            @Query("start") int startingValue,
            @Query("user_id") int userId
    );

    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel configurationModel);

    /**
     * The field names are sent in upper case exactly as written. The path ends in .php and is
     * resolved relative to the base URL like any other path.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateCheckSum(
            @Field("MID") String MID,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("CUST_ID") String CUST_ID,
            @Field("CHANNEL_ID") String CHANNEL_ID,
            @Field("TXN_AMOUNT") String TXN_AMOUNT,
            @Field("WEBSITE") String WEBSITE,
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID
    );

    /**
     * Feed read from a caller-given URL. The fixed-path version, getAllPostsList, takes the same
     * map and reads the same FeedResponseModel.
     */
    @GET
    Call<FeedResponseModel> getFeedResponse(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    /**
     * nextPageToken goes into pageToken. When it is null the key is left out, and the
     * request then matches getYoutubeSearchFirstPage with the same arguments.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getYoutubeSearchResponse(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("pageToken") String nextPageToken,
            @Query("maxResults") int maxResults
    );

    /**
     * The Integer ids are omitted when null, and amount is a String whose exact text is sent. The
     * caller must format the amount as the server expects.
     */
    @POST("post/purchaseapiv5")
    @FormUrlEncoded
    Call<PaymentResponse> purchaseItem(
            @Field("userid") Integer userId,
            @Field("itemid") Integer itemId,
            @Field("transactionid") String transactionId,
            @Field("itemtype") Integer itemType,
            @Field("amount") String amount,
            @Field("is_studymaterial_selected") String isStudymaterialSelected,
            @Field("is_book_selected") String is_book_selected,
            @Field("pricing_plan_id") String pricing_plan_id
    );

    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> getPdfRootFile(@Body JsonObject body);

    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String,String> params);

    /**
     * JSON body, not a form. checkPaymentStatusForQRCode below uses query parameters instead.
     */
    @POST("post/createQRCodeForPayment")
    Call<CreateQRCodeResponseModel> createQRCodeForPayment(@Body JsonObject body);

    /**
     * The parameter is named body but is a QueryMap, so its entries go into the URL, not a request
     * body. Null values throw.
     */
    @GET("get/checkPaymentStatusForQRCode")
    Call<QRCodePaymentStatusResponseModel> checkPaymentStatusForQRCode(@QueryMap Map<String,String> body);

    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String userEmail);

    /**
     * Every field is a positional String, so swapping two adjacent arguments still compiles and
     * sends wrong values. Each null argument drops its field. Address fields can be passed as null
     * when no address applies.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(
            @Field("app_name") String appName,
            @Field("user_id") String userId,
            @Field("item_name") String itemName,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType,
            @Field("submitted_phoneno") String submittedPhoneNo,
            @Field("amount") String amount,
            @Field("refer_credits") String referCredits,
            @Field("rzp_key") String rzpKey,
            @Field("base_url") String baseUrl,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("bharatstudy_teacher_id") String teacherId,
            @Field("is_address_present") String isAddressPresent,
            @Field("address") String address,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("landmark") String landmark,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("post_office") String postOffice,
            @Field("care_of") String careOf
    );

    /**
     * The model is serialised as JSON. reportQuizQuestion sends a different body type to a sibling
     * path.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel requestModel);

    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel eligibilityModel);

    /**
     * The answer is sent as one String field, so any structure inside it must be encoded by the
     * caller.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(
            @Field("userid") String userId,
            @Field("quizid") String quizId,
            @Field("answer") String answer
    );

    /**
     * JSON body for the OMR flow. The same flow also includes startOmrTest, endOmrTestAttempt,
     * checkOmrTestAttempts and getOmrTestAttemptWithUrls, which share the test_omr/ prefix.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptOmrTest(@Body JsonObject jsonObject);

    /**
     * Same path as getCourseListByExam and getCourseListByEndpoint. This version sends no
     * parameters at all.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList();

    /**
     * Three password values go in one form body. Percent-encoding keeps special characters inside
     * their own fields.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changePassword(
            @Field("userid") String userId,
            @Field("newpassword") String newPassword,
            @Field("currentpassword") String currentPassword,
            @Field("confirmpassword") String confirmPassword
    );

    /**
     * These query keys match the form fields of postCourseWatchVideo, so both calls identify a
     * video the same way.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo(
            @Query("user_id") String userId,
            @Query("course_id") String courseId,
            @Query("live_course_id") String liveCourseId,
            @Query("ytFlag") String videoType,
            @Query("folder_wise_course") String isFolderCourse
    );

    /**
     * exam_id is an int and always sent. Calling with 0 sends exam_id=0 rather than the bare list
     * of getCourseList.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(@Query("exam_id") int examId);

    /**
     * duration is a String, so the caller decides its unit and format.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(
            @Field("user_id") String userId,
            @Field("duration") String duration
    );

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassByExamAndType(@QueryMap Map<String, String> args);

    /**
     * Same two keys as sendOtp at a different path. A null device_id sends only phone.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    /**
     * Hyphenated paths like this one and getTrendingNews sit outside the get/ and post/ prefixes,
     * but still resolve against the base URL of whatever Retrofit instance builds the service.
     */
    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();

    /**
     * maxResults is an int and always sent. This method has no pageToken key, so it cannot request
     * later pages.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getYoutubeSearchFirstPage(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("maxResults") int maxResults
    );

    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject jsonObject);

    /**
     * The URL alone decides the request, and the body is read as StudyPassContentResponse.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();

    /**
     * Same keys and double marks as getRank. For example, marks 55.5 goes out as marks=55.5 after
     * url.
     */
    @GET
    Call<RankResponse> getRankByUrl(
            @Url String url,
            @Query("test_id") int testId,
            @Query("user_id") String userId,
            @Query("marks") double marks,
            @Query("test_series_id") String testSeriesId
    );

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String, String> args);

    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(
            @Field("userid") String userId,
            @Field("name") String name
    );

    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();

    /**
     * Fixed-path twin of getAttemptTest. Both send an int test_id and a String user_id.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(
            @Query("test_id") int testId,
            @Query("user_id") String userId
    );

    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject jsonObject);

    /**
     * The result type is Object, so the converter alone decides the runtime type. Callers must
     * inspect it before casting.
     */
    @GET
    Call<Object> getObjectResponse(@Url String url);

    /**
     * Shares get/courselist with getCourseList but adds endpoint and reads
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getCourseListByEndpoint(@Query("endpoint") String endpoint);

    /**
     * The query start=-1 is fixed inside the path, so callers have no way to page this list.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();

    @GET
    @Headers("authorize: false")
    Call<JsonObject> getPartnerContent(
            @Url String url,
            @Header("X-Partner-Id") String partnerId,
            @Query("id") String id
    );

    /**
     * A JSON body ends the OMR attempt, while endTestAttempt does the same for the Test_Series
     * flow with a typed model.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endOmrTestAttempt(@Body JsonObject jsonObject);

    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(@Query("ticker_id") String tickerId);

    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCourseByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * Fixed-path version of getMpdDrmList, which takes a caller URL with the same map.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> args);

    /**
     * The typed body is serialised by the converter. reattemptTestByUrl sends the same model to a
     * caller URL.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel reattemptTestModel);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPdfNotesCategories();

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductByTeacherId(@Query("teacher_id") String teacherId);

    /**
     * Four String form fields. A null demo code removes democode.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> requestDemoVerification(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("democode") String demoCode
    );

    /**
     * Like getTestTitleList without the teacher key. All four values are ints and always present.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitleListV2(
            @Query("start") int startingIndex,
            @Query("testseriesid") int testSeriesId,
            @Query("userid") int userId,
            @Query("subject_id") int subjectId
    );

    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    /**
     * The model is serialised as the body. The reply type spelled S3GenerationResponce is used as
     * declared.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generatePresignedUrl(@Body S3GenerationModel s3GenerationModel);

    /**
     * Six String fields. Any value left null is omitted from the form.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("name") String name
    );

    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * Both values are primitive ints and always sent. Quiz id 0 would go out as quizid=0.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(
            @Query("start") int startingIndex,
            @Query("quizid") int quizId
    );

    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLosers();

    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrTestAttemptWithUrls(@QueryMap Map<String, String> args);

    /**
     * Six optional Strings. A null installment_no or pricing_plan_id simply removes that key from
     * the query.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(
            @Query("coupon_code") String couponCode,
            @Query("user_id") String userId,
            @Query("item_type") String itemType,
            @Query("item_id") String itemId,
            @Query("pricing_plan_id") String pricingPlanId,
            @Query("installment_no") String installmentNo
    );

    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel tokenModel);

    /**
     * Fixed-path counterpart of getCourseTestSeries with the same keys.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesList(
            @Query("start") int startingIndex,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String isFolderWiseCourse
    );

    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> args);

    @POST("send")
    Call<ResponseBody> sendRequest(@Body JsonObject jsonObject);

    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject jsonObject);

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int startingIndex);

    /**
     * Map-driven like the other material lists, so the type filter key is chosen by the caller.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> args);

    /**
     * start is an int and always present. category is left out when null.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesList(
            @Query("start") int startingIndex,
            @Query("category") String category
    );

    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();

    /**
     * userid is an int and always sent. The teacher key is optional.
     */
    @GET
    Call<TestSeriesResponseModel> getPurchasedTestSeriesByUrl(
            @Url String url,
            @Query("userid") int userId,
            @Query("bharatstudy_teacher_id") String teacherId
    );

    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkOmrTestAttempts(@QueryMap Map<String, String> args);

    /**
     * Sends "authorize: false" like getTestPaper and getQuestionList. The response is read as
     * TestOmrModel.
     */
    @GET
    @Headers("authorize: false")
    Call<TestOmrModel> getTestOmr(@Url String url);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategoryList();

    @GET("get-all-shares")
    Call<SearchSharesResponseModel> searchShares(@Query("search") String search);

    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategories();

    /**
     * Same path as createExtendedOrder. This version sends the upsell, installment, currency and
     * teacher fields, while the extended one sends is_extended instead. itemId and itemType are
     * ints and always present.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrder(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("currency") String currency,
            @Field("bharatstudy_teacher_id") String teacherId
    );

    /**
     * Caller-URL twin of getTestTerms. A null testTitleId drops the key.
     */
    @GET
    Call<TestTermsResponse> getTestTermsByUrl(
            @Url String url,
            @Query("testtitleid") Integer testTitleId
    );

    /**
     * itemid and itemtype are ints and always present, and remarks is dropped when null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("remarks") String remarks
    );

    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel bodyModel);

    /**
     * Caller URL plus map, read as AllRecordResponse, the same model as getAllRecordList.
     */
    @GET
    Call<AllRecordResponse> getRecordResponseByUrl(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * Posts to the same path as createOrder. is_extended is added and the upsell, installment,
     * currency and teacher fields are left out.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createExtendedOrder(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("is_extended") String isExtended,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * Sends a JSON body, while updateVideoStatus sends single form fields for one video.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoStatus(@Body JsonObject jsonObject);

    /**
     * Declared with Map, so any Map implementation works. Null keys or values still throw when the
     * form is built.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> params);

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourseList(@Query("folder_wise_course") String isFolderWiseCourse);

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    /**
     * The reset flow sends email, new password and OTP together in one form body.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(
            @Field("useremail") String userEmail,
            @Field("newpassword") String newPassword,
            @Field("otp") String otp
    );

    /**
     * The caller URL gets video_id appended. getLiveVideoQualities sends the same key to a fixed
     * path.
     */
    @GET
    Call<QualityResponseModel> getQualitiesByUrl(
            @Url String url,
            @Query("video_id") String videoId
    );

    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(
            @Query("test_id") String testId,
            @Query("user_id") String userId
    );

    /**
     * The typed model is the whole body, so a null model throws before sending.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel requestModel);

    /**
     * Carries the same fixed "authorize: false" header as getTestOmr, and the caller supplies the
     * full URL.
     */
    @GET
    @Headers("authorize: false")
    Call<TestPaperModel> getTestPaper(@Url String url);

    /**
     * Four query keys. A null device token drops devicetoken.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> verifyOtpWithoutUser(
            @Query("phone") String phone,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken
    );

    @GET
    Call<TestSeriesResponseModel> getTeacherTestSeries(
            @Url String url,
            @Query("start") int startingIndex,
            @Query("bharatstudy_teacher_id") String teacherId
    );

    @POST("post/item_access_requests")
    Call<StatusResponseModel> requestItemAccess(@Body ItemAccessRequestModel requestModel);

    /**
     * Same path as verifyOtpWithDevice. This version sends only useremail and otp, and the other
     * adds device_id, devicetoken and auth_type.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtp(
            @Query("useremail") String userEmail,
            @Query("otp") String otp
    );

    /**
     * A POST with no parameters. Retrofit sends an empty body, and nothing in this declaration
     * names the account.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    /**
     * The URL comes from the caller and the typed model is the body, so both must be non-null.
     */
    @POST
    Call<StatusResponseModel> reattemptTestByUrl(
            @Url String url,
            @Body ReattemptTestModel reattemptTestModel
    );

    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourseList(@Query("start") String start);

    /**
     * Every key for the analysis URL comes from the caller's map.
     */
    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> args);

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();

    /**
     * Caller-URL version of getSubjectListLiveClass. Both read MyCourseStudyResponse.
     */
    @GET
    Call<MyCourseStudyResponse> getSubjectListByUrl(
            @Url String url,
            @QueryMap Map<String, String> args
    );

    /**
     * Same field keys as createOrder, minus refer_credits, currency and bharatstudy_teacher_id,
     * posted to a separate path.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createOrderForStudyPass(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * The whole sign-up form comes from the map, so required keys are not enforced here, and null
     * values throw.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUp(@FieldMap Map<String, String> params);

    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithDevice(
            @Query("useremail") String userEmail,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken,
            @Query("auth_type") String authType
    );

    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int startingIndex);

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseByTeacher(@Query("teacher_id") String teacherId);

    /**
     * Fixed "authorize: false" header. The body is converted into a list of QuestionResponseModel.
     */
    @GET
    @Headers("authorize: false")
    Call<List<QuestionResponseModel>> getQuestionList(@Url String url);

    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("phone") String phone
    );

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeriesList(@Query("start") int startingIndex);

    /**
     * Map-driven, so any paging or filter keys come from the caller.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> args);

    /**
     * The reply is converted straight into a List, so the response for a course must be
     * convertible into a list of chat rooms.
     */
    @GET("get/folder_course_chat_rooms")
    Call<List<FolderCourseChatRoomModel>> getChatRooms(@Query("course_id") String courseId);
}
