/*
 * Fetches the payment cart for the stored member login, passing the preference stored under "abc"
 * and the caller's params. It enqueues the request and returns the call while the
 * PaymentCartDetails answer goes to the listener.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.getcart;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the payment cart of the logged-in member; the answer goes to the listener.
 */
public class GetCartApiHandler extends BaseNetworkHandler {
    public GetCartApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    /**
     * As in the orders handler, the second argument is the single value stored under "abc" rather
     * than a header map. The call is already running asynchronously when it is returned, so a
     * second enqueue or execute throws IllegalStateException.
     */
    public Call<PaymentCartDetails> loadGetCartApi(Map<String, String> params) {
        Call<PaymentCartDetails> call = new GetCartApi().loadGetCartApi(preferenceUtil.getPreference("logger_memberlogin"),
                preferenceUtil.getPreference("abc"), params);
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
