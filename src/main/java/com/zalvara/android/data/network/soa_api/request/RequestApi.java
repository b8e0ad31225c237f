/*
 * Declares the request-save, request-update and payment-order endpoints for a member and exposes
 * thin wrappers that return unexecuted calls. The Retrofit proxy comes from the application
 * injector at construction. Only `saveRequest` is public; the other wrappers are package-private,
 * so code outside this package cannot reach them. In this package, `RequestApiHandler` uses them
 * and enqueues the calls it gets back.
 */
package com.zalvara.android.data.network.soa_api.request;

import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.payment.TrackPaymentReqBody;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class RequestApi {

    private final IRequestApi api;

    public RequestApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IRequestApi.class);
    }

    public interface IRequestApi {
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/requests/{memberlogin}")
        Call<Void> saveRequest(@Path(value = "memberlogin", encoded = true) String memberLogin,
                               @HeaderMap Map<String, String> headers,
                               @Body SaveRequestRawReqestModel body);

        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @PUT("/api/requests/{memberlogin}")
        Call<Void> updateRequest(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                 @HeaderMap Map<String, String> headers,
                                 @Body UpdateRequestRawReqestModel body, @QueryMap(encoded = true) Map<String, String> queryParams);

        /**
         * This is the only endpoint on the orders path; the others use the requests path.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/orders/{memberlogin}")
        Call<Void> paymentOrders(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                 @HeaderMap Map<String, String> headers,
                                 @Body TrackPaymentReqBody body);

        /**
         * Same method, path and body type as `saveRequest`. Only the name separates the two, and
         * the server cannot tell them apart.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/requests/{memberlogin}")
        Call<Void> saveRequestConnect(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                      @HeaderMap Map<String, String> headers,
                                      @Body SaveRequestRawReqestModel body);
    }


    public Call<Void> saveRequest(String memberLogin, Map<String, String> headers, SaveRequestRawReqestModel body) {
        return api.saveRequest(memberLogin, headers, body);
    }

    Call<Void> updateRequest(String memberLogin, Map<String, String> headers, UpdateRequestRawReqestModel body, Map<String, String> queryParams) {
        return api.updateRequest(memberLogin, headers, body, queryParams);
    }

    Call<Void> paymentOrders(String memberLogin, Map<String, String> headers, TrackPaymentReqBody body) {
        return api.paymentOrders(memberLogin, headers, body);
    }


    Call<Void> saveRequestConnect(String memberLogin, Map<String, String> headers, SaveRequestRawReqestModel body) {
        return api.saveRequestConnect(memberLogin, headers, body);
    }
}
