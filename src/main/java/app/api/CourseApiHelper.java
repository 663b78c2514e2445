/*
 * Wraps three course-page requests made through ApiClient's service. Each request uses the
 * application context taken from the fragment and the signed-in user's id from SessionHelper.
 * Every request goes through enqueue, which runs it asynchronously with Retrofit and posts the
 * body, or null on failure, to the main thread so callbacks can touch views. The fragment must be
 * attached when any method is called, because requireContext throws otherwise.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.GenericModel;
import com.appx.core.model.ItemAccessRequestModel;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.callback.FeaturedDiscountCallback;
import app.util.SessionHelper;
import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The course page's own calls for its fragment: demo leads, featured offers, access requests (answers on the main thread). */
public class CourseApiHelper {
    /**
     * A single main-thread handler is shared by all instances; results posted from Retrofit's
     * callback thread run here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Fragment fragment;

    public CourseApiHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    private Context context() {
        // The application context is used so the service and session lookups are not tied to the
        // fragment's own context.
        return fragment.requireContext().getApplicationContext();
    }

    private String userId() {
        return new SessionHelper(context()).getUserId();
    }

    /** Records that the user looked at an item's demo (not user-visible). */
    public void postDemoLeads(String itemId, String itemType, String demoType) {
        JsonObject lead = new JsonObject();
        lead.addProperty("userid", userId());
        lead.addProperty("itemid", itemId);
        lead.addProperty("itemtype", itemType);
        lead.addProperty("demo_type", demoType);
        // The answer is ignored, so a failed lead is only logged by enqueue.
        enqueue(ApiClient.getApiService(context()).setDemoLeads(lead), answer -> {
        });
    }

    /** The course's featured offers; null when they could not be had. */
    public void getFeaturedDiscountsByCourseId(FeaturedDiscountCallback callback, String courseId, boolean isFolderCourse) {
        Map<String, String> args = new HashMap<>();
        args.put("courseid", courseId);
        // The flag is sent as "1" or "0"; for example, a folder course gives folder_wise_course=1.
        args.put("folder_wise_course", isFolderCourse ? "1" : "0");
        enqueue(ApiClient.getApiService(context()).getFeaturedDiscountList(args),
                answer -> callback.showFeaturedDiscounts(answer == null ? null : answer.getData()));
    }

    /** Asks for access to a request-only item; done gets null once asked, else the server's message. */
    public void requestItemAccess(String itemId, String itemType, Consumer<String> done) {
        // Null means success only when a body came back with status 200; no body gives the fixed
        // "Could not reach the server" text, and any other status passes on the server's message.
        enqueue(ApiClient.getApiService(context()).requestItemAccess(new ItemAccessRequestModel(userId(), itemId, itemType)),
                answer -> done.accept(answer != null && answer.getStatus() == 200 ? null
                        : answer == null ? "Could not reach the server" : answer.getMessage()));
    }

    private static <T extends GenericModel> void enqueue(Call<T> call, Consumer<T> done) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // A non-2xx reply has a null body, so it reaches done as null, the same as a
                // network failure.
                MAIN.post(() -> done.accept(response.body()));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // Failures are logged before done receives null.
                AppLogger.log(t);
                MAIN.post(() -> done.accept(null));
            }
        });
    }
}
