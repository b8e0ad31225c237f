/*
 * Wraps a Retrofit interface with two POST calls: one places an order from a map of string fields
 * and the other reports a transaction. The interface proxy is built once for each PlaceOrderApi
 * from the injector's Retrofit, and each method only creates a Call, leaving the caller to enqueue
 * or execute it and to read the PaymentResponse or TrackTransactionResponse.
 */
package com.zalvara.android.data.network.soa_api.placeorder;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking.TrackTransactionResponse;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Places an order for the cart; the constants are the names of the order's fields, as the
 * payment screens fill them.
 */
public class PlaceOrderApi {
    /**
     * CONTENT_TYPE names a header rather than an order field; the remaining constants are keys of
     * the order map sent as the request body.
     */
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CART_ID = "cart_id";
    public static final String MOP_ID = "mopid";
    public static final String MODE = "mode";
    public static final String OS = "os";
    public static final String PLATFORM = "platform";
    public static final String APPVER = "appver";
    public static final String PROFILE_BOOSTER = "profile_booster";
    public static final String ZALVARA_CARE = "zalvara_care";
    public static final String ERROR_URL = "error_url";
    public static final String FLOW = "flow";
    public static final String VENDOR_SDK_VERSION = "vendor_sdk_version";
    public static final String EMI_BANK = "emi_bank";
    public static final String EMI_INTEREST_RATE = "emi_interest_rate";
    public static final String EMI_TENURE = "emi_tenure";
    public static final String VPA = "vpa";

    private final IPlaceOrderApi api = InjectorHolder.getInjector().getRetrofit().create(IPlaceOrderApi.class);

    /**
     * The map is the request body, so every value must already be a String, and that includes
     * numbers such as the EMI tenure.
     */
    public Call<PaymentResponse> loadPlaceorderApi(String accessToken, Map<String, String> order) {
        return api.placeOrder(accessToken, order);
    }

    /**
     * Reports a payment transaction of the member's order (order id and transaction number in
     * params).
     */
    public Call<TrackTransactionResponse> trackTransactionApi(String accessToken, String memberLogin, Map<String, String> params) {
        return api.trackTransaction(accessToken, memberLogin, params);
    }

    public interface IPlaceOrderApi {
        @POST("api/pages/placeorder")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<PaymentResponse> placeOrder(@Header("X-Access-Token") String accessToken, @Body Map<String, String> order);

        /**
         * encoded = true puts memberLogin into the path without URL-encoding it, so the value must
         * be path-safe or already encoded by the caller; both paths are relative to the Retrofit
         * base URL.
         */
        @POST("api/pages/tracktransaction/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<TrackTransactionResponse> trackTransaction(@Header("X-Access-Token") String accessToken,
                                                        @Path(value = "memberlogin", encoded = true) String memberLogin,
                                                        @Body Map<String, String> params);
    }
}
