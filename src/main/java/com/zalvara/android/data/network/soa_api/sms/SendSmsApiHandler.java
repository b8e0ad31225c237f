/*
 * Posts the SMS body asynchronously under the stored member login, with headers that BaseAPI
 * builds from the same preferences. The answer goes through a NetworkResponse to the listener held
 * by BaseNetworkHandler.
 */
package com.zalvara.android.data.network.soa_api.sms;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.models.sms.SendSmsRequestModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.preference.PreferenceUtil;

import retrofit2.Call;

/**
 * Sends an SMS through the member API of the logged-in member; the answer goes to the listener.
 */
public class SendSmsApiHandler extends BaseNetworkHandler {
    public SendSmsApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public void sendSms(SendSmsRequestModel body) {
        // No Call is kept or returned, so the caller cannot cancel a request started here.
        new SendSmsApi().sendSms(preferenceUtil.getPreference("logger_memberlogin"), BaseAPI.getHeader(preferenceUtil), body)
                .enqueue(new NetworkResponse<>(listener));
    }
}
