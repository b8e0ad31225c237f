/*
 * Adapts a Retrofit callback to a ZendRetrofitResponseListener held by weak reference, so a
 * listener that has been garbage-collected simply receives nothing. Failures go to onApiFailed,
 * and 2xx responses pass their body to onSuccessResponse. Any other status calls onFailureResponse
 * without details.
 */
package com.zalvara.android.data.network;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZendNetworkResponse<T> implements Callback<T> {
    private final WeakReference<ZalvaraNetworkManager.ZendRetrofitResponseListener<T>> listener;

    public ZendNetworkResponse(ZalvaraNetworkManager.ZendRetrofitResponseListener<T> listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {


        if (listener != null) {
            ZalvaraNetworkManager.ZendRetrofitResponseListener<T> current = this.listener.get();
            if (current != null) {
                current.onApiFailed(e);
            }
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (listener != null) {
            ZalvaraNetworkManager.ZendRetrofitResponseListener<T> current = this.listener.get();
            if (current != null) {
                if (response.isSuccessful()) {
                    current.onSuccessResponse(response.body());
                } else {
                    // The error body is not read or passed on.
                    current.onFailureResponse();
                }
            }
        }
    }
}
