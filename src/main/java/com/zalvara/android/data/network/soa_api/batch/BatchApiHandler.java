/*
 * Sends the privacy phone-setting batch request. It reads the member login from the
 * "logger_memberlogin" preference, builds headers with BaseAPI.getHeader, and enqueues the call,
 * so the result reaches the listener given at construction through NetworkResponse.
 */
package com.zalvara.android.data.network.soa_api.batch;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.privacyPhoneSetting.PhoneSettingBaseRequestModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.preference.PreferenceUtil;

public class BatchApiHandler extends BaseNetworkHandler {

    public BatchApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener retrofitResponseListener) {
        super(preferenceUtil, retrofitResponseListener);
    }

    /**
     * Returns straight away. Retrofit's enqueue runs the request in the background and calls
     * NetworkResponse later. preferenceUtil and listener are inherited from BaseNetworkHandler.
     */
    public void loadPhoneSettingBatchData(PhoneSettingBaseRequestModel requestModel){
        String memberLoggerName = preferenceUtil.getPreference("logger_memberlogin");
        new BatchApi(false).loadPhoneSettingBatchData(memberLoggerName,BaseAPI.getHeader(preferenceUtil),requestModel)
                .enqueue(new NetworkResponse<>(listener));
    }
}
