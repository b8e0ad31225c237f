/*
 * Wraps one Retrofit GET for a member's cart. It adds fixed platform and app-version headers, plus
 * an X-Ipaddress header read from preferences.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.getcart;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class GetCartApi {
  private final IGetCartApi api = InjectorHolder.getInjector().getRetrofit().create(IGetCartApi.class);
  
  public Call<PaymentCartDetails> loadGetCartApi(String memberLogin, String accessToken, Map<String, String> queryMap) {
    PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(MyApplication.getAppContext());
    String str = "domain_name";
    // When the domain_name preference exists, its value is sent as X-Ipaddress. Otherwise the
    // branch below sends that header as an empty string.
    if (preferenceUtil.hasContainedPreferenceKey(str)) {
      preferenceUtil = PreferenceUtil.getInstance(MyApplication.getAppContext());
      str = "domain_name";
      // Platform and app version are literals in both calls, so changing the reported version
      // means editing each call.
      return this.api.loadgetCartApi(memberLogin, accessToken, preferenceUtil.getPreference(str), "android", "9.1.2", queryMap);
    } 
    return this.api.loadgetCartApi(memberLogin, accessToken, "", "android", "9.1.2", queryMap);
  }
  
  public static interface IGetCartApi {
    @GET("/api/pages/getcart/{memberlogin}")
    Call<PaymentCartDetails> loadgetCartApi(@Path(encoded = true, value = "memberlogin") String memberLogin, @Header("X-Access-Token") String accessToken, @Header("X-Ipaddress") String ipAddress, @Header("X-Platform") String platform, @Header("x-appver") String appVersion, @QueryMap(encoded = true) Map<String, String> queryMap);
  }
}
