/*
 * Retrofit client that sends a GET to /api/pages/getshaadicares/{memberlogin} and parses the reply
 * as ZalvaraCareBoostersData. The member login goes into the path, the token into the
 * X-Access-Token header, and the map entries into the query string.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicarenbooster;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareBoostersData;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class ZalvaraCareBstrApi {

    private final IZalvaraCareBstrApi api = InjectorHolder.getInjector().getRetrofit().create(IZalvaraCareBstrApi.class);

    public Call<ZalvaraCareBoostersData> loadZalvaraCareBstrApi(String memberlogin, String xaccesstoken, Map<String, String> param) {
        return api.loadZalvaraCareBstrApi(memberlogin, xaccesstoken, param);
    }

    public interface IZalvaraCareBstrApi {
        /**
         * With encoded = true, the member login is inserted into the path unescaped, so characters
         * such as spaces or slashes must already be encoded by the caller.
         */
        @GET ("/api/pages/getshaadicares/{memberlogin}")
        Call<ZalvaraCareBoostersData> loadZalvaraCareBstrApi(@Path(value = "memberlogin", encoded = true) String memberlogin, @Header("X-Access-Token") String xaccesstoken, @QueryMap(encoded = true) Map<String, String> param);
    }

}
