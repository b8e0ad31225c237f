/*
 * Sends request and payment calls for the logged-in member without returning anything to the
 * caller. Each method reads the member login from the "logger_memberlogin" preference, builds
 * headers through `BaseAPI.getHeader`, creates a new `RequestApi` and enqueues the call. Results
 * reach the listener given at construction, through a `NetworkResponse` wrapper or, in
 * `updateRequest2`, a `NetworkResponseStrongRef` wrapper. Because the calls are enqueued here and
 * not returned, a caller cannot cancel them.
 */
package com.zalvara.android.data.network.soa_api.request;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.payment.TrackPaymentReqBody;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

public class RequestApiHandler extends BaseNetworkHandler{
    public RequestApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public void saveRequest(SaveRequestRawReqestModel body) {
        // The login is read on every call, not cached, so each request uses the value stored at
        // that moment.
        String memberId = preferenceUtil.getPreference("logger_memberlogin");
        new RequestApi().saveRequest(memberId, BaseAPI.getHeader(preferenceUtil), body)
                .enqueue(new NetworkResponse<>(listener));
    }

    public void updateRequest(UpdateRequestRawReqestModel body, Map<String, String> queryParams) {
        String memberId = preferenceUtil.getPreference("logger_memberlogin");
        // The query map goes to an endpoint that inserts it without further encoding, so values
        // passed in must already be URL-safe.
        new RequestApi().updateRequest(memberId, BaseAPI.getHeader(preferenceUtil), body, queryParams)
                .enqueue(new NetworkResponse<>(listener));
    }

    /**
     * Sends the same request as `updateRequest` and differs only in the response wrapper around
     * `listener`.
     */
    public void updateRequest2(UpdateRequestRawReqestModel body, Map<String, String> queryParams) {
        String memberId = preferenceUtil.getPreference("logger_memberlogin");
        new RequestApi().updateRequest(memberId, BaseAPI.getHeader(preferenceUtil), body, queryParams)
                .enqueue(new NetworkResponseStrongRef<>(listener));
    }

    public void paymentOrders(TrackPaymentReqBody body) {
        String memberId = preferenceUtil.getPreference("logger_memberlogin");
        new RequestApi().paymentOrders(memberId, BaseAPI.getHeader(preferenceUtil), body)
                .enqueue(new NetworkResponse<>(listener));
    }

    public void saveRequestConnect(SaveRequestRawReqestModel body) {
        String memberId = preferenceUtil.getPreference("logger_memberlogin");
        // Takes the same path and body type as `saveRequest` and goes through the separate
        // endpoint method.
        new RequestApi().saveRequestConnect(memberId, BaseAPI.getHeader(preferenceUtil), body)
                .enqueue(new NetworkResponse<>(listener));
    }
}
