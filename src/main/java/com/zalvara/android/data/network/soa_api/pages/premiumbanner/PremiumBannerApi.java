/*
 * Wraps one Retrofit GET for a member's premium banner page, forwarding caller-built headers and
 * query parameters unchanged.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponse;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class PremiumBannerApi {
  private final IPremiumBannerApi api = InjectorHolder.getInjector().getRetrofit().create(IPremiumBannerApi.class);
  
  public Call<PagesResponse> loadPremiumBannerApi(String memberLogin, Map<String, String> headers, Map<String, String> queryMap) {
    return this.api.loadPremiumBannerApi(memberLogin, headers, queryMap);
  }
  
  public static interface IPremiumBannerApi {
    /**
     * The leading slash resolves against the host root of the base URL. Member login and query
     * values are inserted without further URL-encoding, so callers must encode them first.
     */
    @GET("/api/pages/premium-banner/{memberlogin}")
    Call<PagesResponse> loadPremiumBannerApi(@Path(encoded = true, value = "memberlogin") String memberLogin, @HeaderMap Map<String, String> headers, @QueryMap(encoded = true) Map<String, String> queryMap);
  }
}
