/*
 * Holds a response with a nested data object and a status string. Gson fills both fields from the
 * JSON keys "data" and "status", and the setters let callers replace them.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class AcceptSubmitModel {
    @SerializedName("data")
    private AcceptSubmitData data;
    @SerializedName("status")
    private String status;
    public AcceptSubmitData getData() {
        return data;
    }
    public String getStatus() {
        return status;
    }

    public void setData(AcceptSubmitData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
