/*
 * Loads the collection centres: loadZalvaraCenterApi passes the value under the preference key
 * "abc" and the caller's query parameters to GetZalvaraCenterApi, enqueues the call and returns
 * it, and the ZalvaraCenterResponseData answer reaches the listener through
 * NetworkResponseStrongRef.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicenter;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCenterResponseData;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the collection centres that take cash payments; the answer goes to the listener.
 */
public class GetZalvaraCenterHandler extends BaseNetworkHandler {
    public GetZalvaraCenterHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        // The preference store and listener go to the base class, whose preferenceUtil and
        // listener fields the load method reads.
        super(preference, listener);
    }

    public Call<ZalvaraCenterResponseData> loadZalvaraCenterApi(Map<String, String> params) {
        Call<ZalvaraCenterResponseData> call = new GetZalvaraCenterApi().loadGetZalvaraCenterApi(preferenceUtil.getPreference("abc"), params);
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
