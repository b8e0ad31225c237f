package com.zalvara.android.data.network.soa_api.base;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.preference.PreferenceUtil;

/**
 * Base of the SOA call handlers: the stored preferences that give the member login and headers,
 * and the listener that each call's answer goes to.
 */
public abstract class BaseNetworkHandler {
    protected final PreferenceUtil preferenceUtil;
    protected final ZalvaraNetworkManager.RetrofitResponseListener listener;

    protected BaseNetworkHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        this.preferenceUtil = preferenceUtil;
        this.listener = listener;
    }
}
