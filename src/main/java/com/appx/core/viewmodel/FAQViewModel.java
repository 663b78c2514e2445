/*
 * Sends one FAQ-list request built from three string fields and always hands a non-null list to
 * the course-detail callback. Results are posted through a main-looper Handler, so showFaqs runs
 * on the UI thread whichever thread the Retrofit callback uses.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.FAQDataModel;
import com.appx.core.model.FAQResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.callback.CourseDetailCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The FAQs of a course or test series; the list (empty when none or on failure) goes to showFaqs on the main thread. */
public class FAQViewModel extends AndroidViewModel {
    public FAQViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFAQs(String itemId, boolean isFolderCourse, CourseDetailCallback listener, boolean isTestSeries) {
        Map<String, String> args = new HashMap<>();
        args.put("itemid", itemId);
        // Item type is "3" for a test series and "1" for anything else; the folder flag is sent as
        // "1" or "0".
        args.put("itemtype", isTestSeries ? "3" : "1");
        args.put("folder_wise_course", isFolderCourse ? "1" : "0");
        Handler main = new Handler(Looper.getMainLooper());
        ApiClient.getApiService(getApplication()).getFaqList(args).enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(Call<FAQResponseModel> call, Response<FAQResponseModel> response) {
                // An error status leaves the body null, which ends as an empty list just like a
                // failure; the status itself is neither logged nor shown.
                List<FAQDataModel> list = response.body() == null ? null : response.body().getData();
                main.post(() -> listener.showFaqs(list == null ? new ArrayList<>() : list));
            }

            @Override
            public void onFailure(Call<FAQResponseModel> call, Throwable t) {
                // A network failure also yields an empty list, so the screen cannot tell a course
                // with no FAQs from a failed load.
                main.post(() -> listener.showFaqs(new ArrayList<>()));
            }
        });
    }
}
