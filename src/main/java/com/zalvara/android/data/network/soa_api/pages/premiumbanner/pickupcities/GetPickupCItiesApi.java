/*
 * Retrofit client that sends a GET to /api/lookup with an X-Access-Token header and query
 * parameters, and parses the reply as PickupCitiesData. Its nested interface has the same name as
 * those in the bank and center clients, but it is a separate type.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.pickupcities;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities.PickupCitiesData;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class GetPickupCItiesApi {

    private final IGetZalvaraCenterApi api = InjectorHolder.getInjector().getRetrofit().create(IGetZalvaraCenterApi.class);

    public Call<PickupCitiesData> loadGetZalvaraCenterApi(String xaccesstoken, Map<String, String> param) {
        return api.loadPickupCityApi(xaccesstoken, param);
    }

    public interface IGetZalvaraCenterApi {
        /**
         * With encoded = true, Retrofit sends the map keys and values as given, so callers must
         * percent-encode any reserved characters themselves.
         */
        @GET ("/api/lookup")
        Call<PickupCitiesData> loadPickupCityApi(@Header("X-Access-Token") String xaccesstoken, @QueryMap(encoded = true) Map<String, String> param);
    }

}
