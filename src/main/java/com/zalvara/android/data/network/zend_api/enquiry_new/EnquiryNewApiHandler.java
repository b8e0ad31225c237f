/*
 * Posts the enquiry parameters asynchronously and hands the answer, typed as EnquirynewResponse,
 * to the listener given at construction.
 */
package com.zalvara.android.data.network.zend_api.enquiry_new;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.ZendNetworkResponse;
import com.zalvara.android.data.network.zend_api.enquiry_new.models.EnquirynewResponse;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

/**
 * Sends a new VIP enquiry through the Zend client; the answer goes to the Zend listener.
 */
public class EnquiryNewApiHandler {
    private final ZalvaraNetworkManager.ZendRetrofitResponseListener<EnquirynewResponse> listener;

    public EnquiryNewApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.ZendRetrofitResponseListener<EnquirynewResponse> listener) {
        this.listener = listener;
    }

    public void pushVIPNewEnquiry(Map<String, String> params) {
        // A new EnquiryNewApi is made for each call and the map goes through unchanged, so every
        // parameter the server needs must already be in it.
        new EnquiryNewApi().pushVIPNewEnquiry(params).enqueue(new ZendNetworkResponse<>(listener));
    }
}
