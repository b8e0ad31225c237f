/*
 * Loads premium banner profiles by combining the stored member login, the headers from
 * BaseAPI.getHeader and the caller's params. The call is enqueued with the handler's listener, and
 * the PagesResponse goes to that listener.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponse;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the profiles of the premium banner of the logged-in member; the answer goes to the listener.
 */
public class PremiumBannerApiHandler extends BaseNetworkHandler {
    public PremiumBannerApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    /**
     * Params pass unchanged to PremiumBannerApi. Login and headers are read from preferences at
     * each call, so they reflect the current session. The returned call is already enqueued:
     * cancel it if needed, but never enqueue or execute it again.
     */
    public Call<PagesResponse> loadPremiumBannerApi(Map<String, String> params) {
        Call<PagesResponse> call = new PremiumBannerApi().loadPremiumBannerApi(preferenceUtil.getPreference("logger_memberlogin"),
                BaseAPI.getHeader(preferenceUtil), params);
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
