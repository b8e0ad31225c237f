/*
 * Retrofit client that sends a GET to /api/lookup with an X-Access-Token header and a query map,
 * and parses the reply into NetBankingData. The Call is returned without being run, so the caller
 * must execute or enqueue it.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.netbanks;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetBankingData;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class GetNetBanksApi {

    /**
     * Each GetNetBanksApi instance builds its own proxy from the injected Retrofit when the object
     * is created.
     */
    private final IGetZalvaraCenterApi api = InjectorHolder.getInjector().getRetrofit().create(IGetZalvaraCenterApi.class);

    public Call<NetBankingData> loadNetBanksApi(String xaccesstoken, Map<String, String> param) {
        return api.loadNetBanksApi(xaccesstoken, param);
    }

    public interface IGetZalvaraCenterApi {
        @GET ("/api/lookup")
        Call<NetBankingData> loadNetBanksApi(@Header("X-Access-Token") String xaccesstoken, @QueryMap(encoded = true) Map<String, String> param);
    }

}
