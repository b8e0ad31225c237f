/*
 * Asks for the pickup cities through GetPickupCItiesApi's loadGetZalvaraCenterApi, passing the
 * value under the preference key "abc" and the caller's parameters, and enqueues the call so the
 * answer reaches the listener later.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.pickupcities;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities.PickupCitiesData;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the cities where cash is picked up; the answer goes to the listener.
 */
public class GetPickupCitiesHandler extends BaseNetworkHandler {
    public GetPickupCitiesHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public Call<PickupCitiesData> loadPickupCityApi(Map<String, String> params) {
        Call<PickupCitiesData> call = new GetPickupCItiesApi().loadGetZalvaraCenterApi(preferenceUtil.getPreference("abc"), params);
        // Because the call is already enqueued, the returned Call is only for cancelling; Retrofit
        // throws IllegalStateException if it is enqueued or executed again.
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
