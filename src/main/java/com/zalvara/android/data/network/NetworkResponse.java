/*
 * Passes Retrofit results to a RetrofitResponseListener that is held only weakly, so a pending
 * request does not keep the listener from being garbage collected. Once it is collected, results
 * are dropped without notice. Transport errors go to onApiFailed, successful responses pass their
 * body on, and other responses pass error data parsed by ZalvaraUtils to onFailureResponse.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.utils.ZalvaraUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkResponse<T> implements Callback<T> {
    private final WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> listener;

    public NetworkResponse(ZalvaraNetworkManager.RetrofitResponseListener<T>listener) {
        this.listener = new WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>>(listener);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // get() is read once into a local, so the listener stays reachable between the check and
        // the call.
        ZalvaraNetworkManager.RetrofitResponseListener<T> current = listener != null ? listener.get() : null;
        if (current != null) {

            current.onApiFailed(t);
        }

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        ZalvaraNetworkManager.RetrofitResponseListener<T> current = listener != null ? listener.get() : null;
        if (current != null) {
            // isSuccessful covers HTTP codes 200 to 299, and the body can still be null, for
            // example on a 204.
            if (response.isSuccessful()) {

                current.onSuccessResponse(response.body());
            } else {
                current.onFailureResponse(ZalvaraUtils.getErrorResponseData(response));
            }
        }
    }
}
