/*
 * Starts the prompt request asynchronously. The stored member login is the request's login value,
 * and BaseAPI builds the headers from the same preferences. The answer reaches the listener held
 * by BaseNetworkHandler, and the Call is returned after it is enqueued.
 */
package com.zalvara.android.data.network.soa_api.prompt;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.models.prompt.PromptResponse;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.preference.PreferenceUtil;

import retrofit2.Call;

/**
 * Loads the discount prompt of the logged-in member; the answer goes to the listener.
 */
public class PromptApiHandler extends BaseNetworkHandler {
    public PromptApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public Call<PromptResponse> getPromptData() {
        Call<PromptResponse> call = new PromptAPI().getPromptData(preferenceUtil.getPreference("logger_memberlogin"),
                BaseAPI.getHeader(preferenceUtil));
        // A Retrofit Call runs only once, so a caller may cancel the returned call but not enqueue
        // or execute it again.
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
