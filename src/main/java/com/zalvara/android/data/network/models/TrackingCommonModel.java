package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a legacy tracking call: the refreshed expiry of the access token.
 */
public class TrackingCommonModel {
    @SerializedName("status")
    private String status;
    @SerializedName("expdt")
    private String expdt;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpdt() {
        return expdt;
    }

    public void setExpdt(String expdt) {
        this.expdt = expdt;
    }

}
