/*
 * Sends a lead for the item to the API with the signed-in user's id, the item's id and type key,
 * and a remarks line, then shows a toast at once. The call is asynchronous: responses are ignored
 * and failures are only logged.
 */
package app.purchase;

import android.content.Context;
import android.widget.Toast;

import com.appx.core.model.InterestedPaymentModel;
import com.sscmaker.ssc.R;

import app.api.ApiClient;
import app.util.SessionHelper;
import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.appx.core.model.PaymentResponse;

/** When the app takes no payments itself: sends the user's interest in the item as a lead, to be contacted. */
public final class InterestedPaymentLauncher {
    private final Context context;

    public InterestedPaymentLauncher(Context context) {
        this.context = context;
    }

    public void launch(InterestedPaymentModel model) {
        // With a store order of id 7 and plan 3, the remarks read "Interested, store order 7, plan
        // 3"; without a store order they read "Interested, plan 3".
        String remarks = "Interested" + (model.getStoreOrder() == null ? "" : ", store order " + model.getStoreOrder().getId())
                + ", plan " + model.getPricingPlanId();
        // The item id must parse as an int, so a non-numeric id throws before any request is sent.
        ApiClient.getApiService(context).insertLeadsData(new SessionHelper(context).getUserId(),
                Integer.parseInt(model.getItem().getItemId()), model.getItem().getItemType().getKey(), remarks)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        AppLogger.log(t);
                    }
                });
        // The toast is shown right after the request is queued, before the server answers and
        // whatever it answers.
        Toast.makeText(context, R.string.interest_noted, Toast.LENGTH_LONG).show();
    }
}
