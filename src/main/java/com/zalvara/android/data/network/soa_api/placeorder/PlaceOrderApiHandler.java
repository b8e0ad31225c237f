/*
 * Sends the place-order request on a background thread and reports the outcome to the listener
 * given at construction. The member value in the path is read from stored preferences each time.
 */
package com.zalvara.android.data.network.soa_api.placeorder;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

public class PlaceOrderApiHandler extends BaseNetworkHandler {
    public PlaceOrderApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public Call<PaymentResponse> loadPlaceorderApi(Map<String, String> header) {
        // Reads the stored string under key "abc", with "" as the fallback for the path value. A
        // new `PlaceOrderApi` is created on every call.
        Call<PaymentResponse> call =  new PlaceOrderApi().loadPlaceorderApi(preferenceUtil.getPreference().getString("abc", ""), header);
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        // The call is already enqueued, so returning it only lets the caller cancel it or check
        // its state; executing it again would fail.
        return call;
    }
}
