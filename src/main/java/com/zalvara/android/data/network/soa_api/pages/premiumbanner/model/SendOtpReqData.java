package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the send and verify OTP calls: the request under "data".
 */
public class SendOtpReqData {
    @SerializedName("data")
    private OtpReqData data;

    public OtpReqData getData() {
        return data;
    }

    public void setData(OtpReqData data) {
        this.data = data;
    }

}
