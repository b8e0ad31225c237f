/*
 * Builds the orders request from three parts: the stored member login, the preference stored under
 * "abc" and the caller's filter map. It enqueues the request and returns the call.
 */
package com.zalvara.android.data.network.soa_api.orders;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders.OrdersResponse;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the orders of the logged-in member, filtered by the given parameters; the answer goes to the listener.
 */
public class OrdersApiHandler extends BaseNetworkHandler {
    public OrdersApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    /**
     * The second argument is the single value stored under "abc", not the header map that other
     * handlers get from BaseAPI.getHeader. Enqueueing is asynchronous, so this returns before any
     * answer arrives. Keep the returned call only to cancel it; running it again throws.
     */
    public Call<OrdersResponse> loadOrdersApi(Map<String, String> params) {
        Call<OrdersResponse> call = new OrdersApi().loadOrdersApi(preferenceUtil.getPreference("logger_memberlogin"),
                preferenceUtil.getPreference("abc"), params);
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
