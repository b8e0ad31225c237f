/*
 * Wraps one Retrofit GET for a member's orders, sending the access token as a header along with
 * extra query parameters.
 */
package com.zalvara.android.data.network.soa_api.orders;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders.OrdersResponse;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class OrdersApi {
  private final IOrdersApi api = InjectorHolder.getInjector().getRetrofit().create(IOrdersApi.class);
  
  public Call<OrdersResponse> loadOrdersApi(String memberLogin, String accessToken, Map<String, String> queryMap) {
    return this.api.loadOrdersApi(memberLogin, accessToken, queryMap);
  }
  
  public static interface IOrdersApi {
    /**
     * The leading slash resolves the path from the base URL's host root. The path and query values
     * are encoded = true, so they are inserted as given and callers must pass them already
     * URL-encoded.
     */
    @GET("/api/orders/{memberlogin}")
    Call<OrdersResponse> loadOrdersApi(@Path(encoded = true, value = "memberlogin") String memberLogin, @Header("X-Access-Token") String accessToken, @QueryMap(encoded = true) Map<String, String> queryMap);
  }
}
