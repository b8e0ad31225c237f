/*
 * Passes Retrofit results to a RetrofitResponseListener in the same way as NetworkResponse, but
 * holds the listener strongly, so it stays reachable until the call finishes. A null listener
 * makes both callbacks do nothing.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.utils.ZalvaraUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkResponseStrongRef<T> implements Callback<T> {
    private final ZalvaraNetworkManager.RetrofitResponseListener<T> listener;

    public NetworkResponseStrongRef(ZalvaraNetworkManager.RetrofitResponseListener<T>listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (listener != null) {

            listener.onApiFailed(t);
        }

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (listener != null) {
            // Responses outside 200 to 299 are turned into error data by ZalvaraUtils before they
            // reach onFailureResponse.
            if (response.isSuccessful()) {

                listener.onSuccessResponse(response.body());
            } else {
                listener.onFailureResponse(ZalvaraUtils.getErrorResponseData(response));
            }
        }
    }
}
