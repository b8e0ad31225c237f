/*
 * Retrofit client that sends a GET to /api/pages/thank-you/{memberlogin} and parses the reply as
 * ThankYouData. The member login goes into the path, the token into the header, and the map
 * entries into the query.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.thankyou;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouData;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class ThankYouApi {

    private final IThankYouApi api = InjectorHolder.getInjector().getRetrofit().create(IThankYouApi.class);

    /**
     * The arguments are login, token, then params, matching the proxy method; swapping the first
     * two strings would still compile but would put the token in the path.
     */
    public Call<ThankYouData> loadThankYouPgApi(String memberlogin, String xaccesstoken, Map<String, String> param) {
        return api.loadthankYouApi(memberlogin, xaccesstoken, param);
    }

    public interface IThankYouApi {
        @GET ("/api/pages/thank-you/{memberlogin}")
        Call<ThankYouData> loadthankYouApi(@Path(value = "memberlogin", encoded = true) String memberlogin, @Header("X-Access-Token") String xaccesstoken, @QueryMap(encoded = true) Map<String, String> param);
    }

}
