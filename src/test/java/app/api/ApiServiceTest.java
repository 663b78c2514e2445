/*
 * Makes one call through each group of ApiService methods and checks both sides of it: the request
 * line and body the MockWebServer received, and the model Retrofit decoded from a canned reply.
 * setUp points ApiClient at the mock server by writing the server's address into the default
 * shared preferences before asking for the service. call enqueues one reply and runs the request
 * synchronously. expect then takes that request off the server's queue, so the two are used in
 * that order, one pair per call.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.preference.PreferenceManager;

import com.appx.core.model.Checksum;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.FeedResponseModel;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.QuizTestSeriesResponseModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StoreSearchResponseModel;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TopGainersResponseModel;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.model.YoutubeDataApiModel;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One call of each endpoint group through ApiClient, against a server on 127.0.0.1 named by the setting. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    /**
     * A reply whose data holds two empty objects, so list endpoints can be checked by a count of
     * 2.
     */
    private static final String LIST = "{\"status\":200,\"message\":\"ok\",\"data\":[{},{}]}";
    /**
     * A reply with no data, for endpoints where only the status or message is checked.
     */
    private static final String DONE = "{\"status\":200,\"message\":\"done\"}";

    /**
     * A new server for each test instance. It is started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the address is stored before getApiService reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(ApiClient.BASE_URL_KEY, server.url("/").toString()).commit();
        api = ApiClient.getApiService(context);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private <T> T call(Call<T> call, String json) throws Exception {
        // MockResponse defaults to HTTP 200, so the assertion below checks the HTTP code, not the
        // status field inside the JSON.
        server.enqueue(new MockResponse().setBody(json));
        Response<T> response = call.execute();
        assertEquals(200, response.code());
        return response.body();
    }

    /** Checks the request line (method, path, query) and the body the server received. */
    private void expect(String requestLine, String body) throws Exception {
        // takeRequest blocks until a request has arrived and returns requests in arrival order.
        RecordedRequest request = server.takeRequest();
        assertEquals(requestLine + " HTTP/1.1", request.getRequestLine());
        // GET requests carry no body, so their tests expect an empty string here.
        assertEquals(body, request.getBody().readUtf8());
    }

    @Test
    public void coursesListsMyCourses() throws Exception {
        CourseResponseModel courses = call(api.getMyCourseList("7"), LIST);
        expect("GET /get/mycoursev2?userid=7", "");
        assertEquals(200, courses.getStatus());
        assertEquals(2, courses.getData().size());
    }

    @Test
    public void videoWatchTimeLeavesOutNullFields() throws Exception {
        // The last argument is null and adds no field to the form body. The other six go out in
        // argument order under their form names.
        CustomResponse reply = call(api.updateVideoStatus("7", "3", "11", "1", "120", "60", null), DONE);
        expect("POST /post/update_video_views_watch_time",
                "user_id=7&course_id=3&video_id=11&ytFlag=1&watch_time=120&current_position=60");
        assertEquals("done", reply.getMessage());
    }

    @Test
    public void youtubeSearchSendsArgumentsUnderTheirKeys() throws Exception {
        // The null page token is left out of the query, while the int 10 is sent as maxResults.
        YoutubeDataApiModel page = call(api.getYoutubeSearchResponse("snippet", "k1", "ch", "date", null, 10),
                "{\"nextPageToken\":\"p2\",\"items\":[{},{},{}]}");
        expect("GET /search?part=snippet&key=k1&channelId=ch&order=date&maxResults=10", "");
        assertEquals("p2", page.getNextPageToken());
        assertEquals(3, page.getItems().size());
    }

    @Test
    public void testsEndAttemptPostsTheModelAsJson() throws Exception {
        TestAttemptServerResponseModel reply = call(
                api.endTestAttempt(new UpdateTestAttemptRequestModel("5", "7", "[1,2]")), DONE);
        // The request model is serialized to JSON under its snake_case field names instead of
        // being sent as a form.
        expect("POST /Test_Series/end_test_attemptv4", "{\"test_id\":\"5\",\"user_id\":\"7\",\"answers\":\"[1,2]\"}");
        assertEquals(200, reply.getStatus());
    }

    @Test
    public void quizzesListTestSeries() throws Exception {
        QuizTestSeriesResponseModel series = call(api.getQuizTestSeriesList(20), LIST);
        expect("GET /get/quiz_test_series?start=20", "");
        assertEquals(2, series.getData().size());
    }

    @Test
    public void paymentsChecksumSendsUpperCaseKeys() throws Exception {
        Checksum checksum = call(api.generateCheckSum("M1", "O9", "C7", "WAP", "499.00", "WEB", "https://cb", "Retail"),
                "{\"CHECKSUMHASH\":\"abc=\",\"ORDER_ID\":\"O9\"}");
        expect("POST /generateChecksum.php", "MID=M1&ORDER_ID=O9&CUST_ID=C7&CHANNEL_ID=WAP&TXN_AMOUNT=499.00"
                + "&WEBSITE=WEB&CALLBACK_URL=https%3A%2F%2Fcb&INDUSTRY_TYPE_ID=Retail");
        // The reply's upper-case keys fill the Checksum getters.
        assertEquals("abc=", checksum.getChecksumHash());
        assertEquals("O9", checksum.getOrderId());
    }

    @Test
    public void demoRequestPostsItsForm() throws Exception {
        StatusResponseModel reply = call(api.requestDemo("7", "3", "1", "9990001111"), DONE);
        expect("POST /post/request_demo", "userid=7&itemid=3&itemtype=1&phone=9990001111");
        assertEquals("done", reply.getMessage());
    }

    @Test
    public void doubtsListForACourse() throws Exception {
        DoubtListResponseModel doubts = call(api.getDoubtList("0", "7", "3"), LIST);
        expect("GET /doubt/get_doubt_list?start=0&user_id=7&course_id=3", "");
        assertEquals(2, doubts.getData().size());
    }

    @Test
    public void loginPostsCredentials() throws Exception {
        // A 401 status inside the body still comes with HTTP 200, so call succeeds and the status
        // is read from the model.
        SignInResponse reply = call(api.signIn("a@b.c", "pw", "tok", "dev1"), "{\"status\":401,\"message\":\"wrong\"}");
        // The @ in the email is encoded as %40 in the form body.
        expect("POST /post/userLogin", "email=a%40b.c&password=pw&devicetoken=tok&mydeviceid=dev1");
        assertEquals(401, reply.getStatus());
        assertEquals("wrong", reply.getMessage());
    }

    @Test
    public void configurationIsDecoded() throws Exception {
        ConfigurationResponseModel config = call(api.getConfigurationSettings(),
                "{\"status\":200,\"data\":{\"enable_refer_earn\":\"1\"}}");
        expect("GET /get/configuration", "");
        // The nested data object is decoded, and its enable_refer_earn value is read through the
        // getter.
        assertEquals("1", config.getData().getEnableReferEarn());
    }

    @Test
    public void studyMaterialListsPdfNotes() throws Exception {
        PDFNotesDynamicListResponseModel notes = call(api.getPdfNotesList(0, "maths"), LIST);
        expect("GET /get/notes2_list?start=0&category=maths", "");
        assertEquals(2, notes.getData().size());
    }

    @Test
    public void storeSearchPostsTheModelAsJson() throws Exception {
        StoreSearchResponseModel result = call(api.searchStoreItems(new SearchRequestModel("physics")), DONE);
        expect("POST /get/search", "{\"search\":\"physics\"}");
        assertEquals(200, result.getStatus());
    }

    @Test
    public void teachersListFaculty() throws Exception {
        // Each map entry becomes one query parameter, here course_id=3.
        FacultyResponseModel faculty = call(api.getFacultyList(Collections.singletonMap("course_id", "3")), LIST);
        expect("GET /get/instructors?course_id=3", "");
        assertEquals(2, faculty.getData().size());
    }

    @Test
    public void communityListsPosts() throws Exception {
        FeedResponseModel feed = call(api.getAllPostsList(Collections.singletonMap("start", "0")), LIST);
        expect("GET /get/getposts?start=0", "");
        assertEquals(2, feed.getData().size());
    }

    @Test
    public void marketTopGainers() throws Exception {
        // DONE has no data, so only the message is checked.
        TopGainersResponseModel gainers = call(api.getTopGainers(), DONE);
        expect("GET /get-top-gainers", "");
        assertEquals("done", gainers.getMessage());
    }

    @Test
    public void sendPostsTheBuiltJsonAndReturnsTheRawBody() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("to", "topic");
        // The reply is plain text, not JSON. string() reads the raw response body.
        assertEquals("queued", call(api.sendRequest(body), "queued").string());
        // The JsonObject is sent unchanged as the request body.
        expect("POST /send", "{\"to\":\"topic\"}");
    }

    @Test
    public void urlMethodGoesToTheGivenUrl() throws Exception {
        // A second server receives the full URL passed to getQuestionList, which overrides the
        // base URL for this call.
        MockWebServer other = new MockWebServer();
        try {
            other.enqueue(new MockResponse().setBody("[{\"id\":\"q1\"},{\"id\":\"q2\"}]"));
            List<QuestionResponseModel> questions =
                    api.getQuestionList(other.url("/files/test/5.json").toString()).execute().body();
            RecordedRequest request = other.takeRequest();
            assertEquals("GET /files/test/5.json HTTP/1.1", request.getRequestLine());
            // the marker only tells ApiClient to send no user: it is stripped
            assertEquals(null, request.getHeader("authorize"));
            assertEquals(null, request.getHeader("User-ID"));
            assertEquals("q2", questions.get(1).getId());
            // The base server saw no request, which shows the full URL was not resolved against
            // the base URL.
            assertEquals(0, server.getRequestCount());
        } finally {
            // The server is shut down in finally, so it stops even when an assertion fails.
            other.shutdown();
        }
    }
}
