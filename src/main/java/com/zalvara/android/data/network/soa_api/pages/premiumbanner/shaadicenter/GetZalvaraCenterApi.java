/*
 * Retrofit client that sends a GET to /api/lookup with an X-Access-Token header and a query map
 * built by the caller, and returns a Call for ZalvaraCenterResponseData. The wrapper method only
 * forwards its two arguments to the proxy.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicenter;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCenterResponseData;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class GetZalvaraCenterApi {

    /**
     * Created through InjectorHolder during construction, so the injector must be reachable
     * whenever this object is built.
     */
    private final IGetZalvaraCenterApi api = InjectorHolder.getInjector().getRetrofit().create(IGetZalvaraCenterApi.class);

    /**
     * Same lookup path as the bank and pickup city calls; the query map picks the data, parsed as
     * ZalvaraCenterResponseData.
     */
    public Call<ZalvaraCenterResponseData> loadGetZalvaraCenterApi(String xaccesstoken, Map<String, String> param) {
        return api.loadgetZalvaraCenterApi(xaccesstoken, param);
    }

    public interface IGetZalvaraCenterApi {
        @GET ("/api/lookup")
        Call<ZalvaraCenterResponseData> loadgetZalvaraCenterApi(@Header("X-Access-Token") String xaccesstoken, @QueryMap(encoded = true) Map<String, String> param);
    }

}
