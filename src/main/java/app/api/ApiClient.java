package app.api;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sscmaker.ssc.R;

import app.util.SessionHelper;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's ApiService. Its base URL is the string "api_base_url" in the app's default preferences,
 * falling back to R.string.api_base_url; the start command and tests set it to a server on 127.0.0.1.
 */
public final class ApiClient {
    public static final String BASE_URL_KEY = "api_base_url";

    private static String baseUrl;
    private static ApiService apiService;

    private ApiClient() {
    }

    public static String getBaseUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(BASE_URL_KEY, context.getString(R.string.api_base_url));
    }

    /** The service for the current setting; it is built again when the setting has changed. */
    public static synchronized ApiService getApiService(Context context) {
        String url = getBaseUrl(context);
        if (apiService == null || !url.equals(baseUrl)) {
            Context app = context.getApplicationContext();
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                        // the signed-in user goes with each call, except those marked "authorize: false"
                        okhttp3.Request request = chain.request();
                        if (request.header("authorize") != null) {
                            return chain.proceed(request.newBuilder().removeHeader("authorize").build());
                        }
                        SessionHelper session = new SessionHelper(app);
                        return chain.proceed(request.newBuilder().header("User-ID", session.getUserId())
                                .header("Authorization", session.getToken()).build());
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
