/*
 * Calls loadNetBanksApi with the value stored under the preference key "abc" and the caller's
 * parameters, then enqueues the call so the NetBankingData answer reaches the listener
 * asynchronously.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.netbanks;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetBankingData;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the banks of the net-banking payment mode; the answer goes to the listener.
 */
public class GetNetBanksHandler extends BaseNetworkHandler {
    public GetNetBanksHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public Call<NetBankingData> loadBanksDataApi(Map<String, String> params) {
        Call<NetBankingData> call = new GetNetBanksApi().loadNetBanksApi(preferenceUtil.getPreference("abc"), params);
        // The Call is enqueued before it is returned, so the caller may cancel it but must not
        // enqueue or execute it again, which Retrofit rejects with IllegalStateException.
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
