package com.zalvara.android.data.network.zend_api.get_vip_consulant_detail;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.ZendNetworkResponse;
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models.GetCallConsultantDetResponse;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

/**
 * Loads the details of the VIP consultant of the member through the Zend client; the answer goes to the Zend listener.
 */
public class GetVipConsultantDetailApiHandler {
    private final ZalvaraNetworkManager.ZendRetrofitResponseListener<GetCallConsultantDetResponse> listener;

    public GetVipConsultantDetailApiHandler(PreferenceUtil preferenceUtil, ZalvaraNetworkManager.ZendRetrofitResponseListener<GetCallConsultantDetResponse> listener) {
        this.listener = listener;
    }

    public void getVipConsultantDetail(Map<String, String> params) {
        new GetVipConsultantDetailApi().getVipConsultantDetails(params).enqueue(new ZendNetworkResponse<>(listener));
    }
}
