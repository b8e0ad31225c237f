/*
 * Sends feedback parameters through the shared Retrofit client without blocking, so submit returns
 * before the request finishes. When a response carries a body, its expiry value is saved to
 * preferences under the key "expdt"; failures change nothing.
 */
package com.zalvara.android.ui.rate_us;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.models.OfflineModel;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitFeedbackSender implements FeedbackSender {
    @Override
    public void submit(Map<String, String> params) {
        RetroFitRestClient.getClient().loadFeedbackDetails(params).enqueue(new Callback<OfflineModel>() {
            @Override
            public void onResponse(Call<OfflineModel> call, final Response<OfflineModel> response) {
                OfflineModel updateToken = response.body();
                // Retrofit gives a null body for unsuccessful responses, so in that case the
                // stored expiry stays as it was.
                if (updateToken != null) {
                    PreferenceUtil.getInstance(MyApplication.getAppContext()).setPreference("expdt", updateToken.getExpdt());
                }
            }

            @Override
            public void onFailure(Call<OfflineModel> call, Throwable t) {
            }
        });
    }
}
