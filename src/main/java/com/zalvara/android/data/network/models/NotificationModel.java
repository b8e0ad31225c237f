package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the legacy notification list: status code as text, the refreshed token expiry and the notifications.
 */
public class NotificationModel {
    @SerializedName("status")
    private String status;
    @SerializedName("expdt")
    private String expdt;
    @SerializedName("data")
    private NotificationData data;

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

    public NotificationData getData() {
        return data;
    }

    public void setData(NotificationData data) {
        this.data = data;
    }

}
