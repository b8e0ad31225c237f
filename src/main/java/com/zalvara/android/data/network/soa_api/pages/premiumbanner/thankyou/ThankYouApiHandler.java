/*
 * Requests the thank-you page with the values stored under "logger_memberlogin" and "abc" plus the
 * caller's parameters, and enqueues the call so the ThankYouData answer reaches the listener; the
 * Call it returns is already enqueued.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.thankyou;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouData;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the thank-you page of an order for the logged-in member; the answer goes to the listener.
 */
public class ThankYouApiHandler extends BaseNetworkHandler {
    public ThankYouApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public Call<ThankYouData> loadThankYouPgApi(Map<String, String> params) {
        // Both stored values are plain Strings passed by position, so swapping them would still
        // compile but send each one in the other's place.
        Call<ThankYouData> call = new ThankYouApi().loadThankYouPgApi(preferenceUtil.getPreference("logger_memberlogin"),
                preferenceUtil.getPreference("abc"), params);
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
