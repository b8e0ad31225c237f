package com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the VIP consultant details call: the consultant under "data".
 */
public class GetCallConsultantDetResponse {

    @SerializedName("data")
    @Expose
    private GetCallConsultantDetResponseData data;

    public GetCallConsultantDetResponseData getData() { return data; }
}
