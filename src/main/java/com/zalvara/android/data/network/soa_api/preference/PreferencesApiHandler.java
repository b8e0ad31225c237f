/*
 * Runs preference updates for the member who is logged in, with no return value. Each method reads
 * the member login from stored preferences, builds headers through `BaseAPI.getHeader`, creates a
 * fresh `PreferencesAPI` and enqueues the call. The response is wrapped in `NetworkResponse`
 * around the shared listener. Callers get no call handle, so they cannot cancel.
 */
package com.zalvara.android.data.network.soa_api.preference;

import com.zalvara.android.data.network.NetworkResponse;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyPhotoPrivacy;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.Privacy;
import com.zalvara.android.data.preference.PreferenceUtil;

public class PreferencesApiHandler extends BaseNetworkHandler{
    public PreferencesApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    public void updatePhonePrivacy(BodyPhotoPrivacy body) {
        // The login is read again on every call, so a change in the stored value is picked up by
        // the next request.
        String memberId = preferenceUtil.getPreference("logger_memberlogin");
        new PreferencesAPI().updatePhonePrivacy(memberId, BaseAPI.getHeader(preferenceUtil), body)
                .enqueue(new NetworkResponse<>(listener));
    }

    public void updateDOBFormat(Privacy privacy) {
        String memberId = preferenceUtil.getPreference("logger_memberlogin");
        // The caller supplies the whole `Privacy` object; this handler adds only the member id and
        // headers.
        new PreferencesAPI().updateDOBFormat(memberId, privacy, BaseAPI.getHeader(preferenceUtil))
                .enqueue(new NetworkResponse<>(listener));
    }
}
