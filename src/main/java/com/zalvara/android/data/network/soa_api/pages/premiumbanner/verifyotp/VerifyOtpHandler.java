/*
 * Verifies an OTP by sending the request body and the value under the preference key "abc" through
 * VerifyOtpApi; the call is enqueued at once, and its SendOtpData answer, the same shape the send
 * call returns, reaches the listener.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.verifyotp;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import com.zalvara.android.data.preference.PreferenceUtil;

import retrofit2.Call;

/**
 * Verifies the one-time password of an offline payment; the answer goes to the listener.
 */
public class VerifyOtpHandler extends BaseNetworkHandler {
    public VerifyOtpHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public Call<SendOtpData> loadverifyOtpApi(SendOtpReqData body) {
        Call<SendOtpData> call = new VerifyOtpApi().loadverifyOtpApi(preferenceUtil.getPreference("abc"), body);
        // Only cancelling is left to the caller, as Retrofit rejects a second enqueue or execute
        // of the same Call.
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
