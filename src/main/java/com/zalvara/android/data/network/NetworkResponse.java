package com.zalvara.android.data.network;

import com.zalvara.android.utils.ZalvaraUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that forwards results only while the listener is still reachable, so a pending
 * call does not keep a screen alive.
 */
public class NetworkResponse<T> implements Callback<T> {
    private final WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>> listener;

    public NetworkResponse(ZalvaraNetworkManager.RetrofitResponseListener<T>listener) {
        this.listener = new WeakReference<ZalvaraNetworkManager.RetrofitResponseListener<T>>(listener);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // get() is read again inside; the listener can be collected between the check and the
        // call.
        if (listener != null && listener.get() != null) {

            listener.get().onApiFailed(t);
        }

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (listener != null && listener.get() != null) {
            if (response.isSuccessful()) {

                listener.get().onSuccessResponse(response.body());
            } else {
                // Non-2xx responses go to onFailureResponse with parsed error data; transport
                // errors go to onApiFailed.
                listener.get().onFailureResponse(ZalvaraUtils.getErrorResponseData(response));
            }
        }
    }
}
