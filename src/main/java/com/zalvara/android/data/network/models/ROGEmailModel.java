package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of verifying the member's email during screening: error "0" when verified, "1" with a
 * title (type) and a message to show otherwise.
 */
public class ROGEmailModel {

    @SerializedName("error")
    private String error;

    @SerializedName("type")
    private String type;

    @SerializedName("msg")
    private String msg;

    public String getError() {
        return error;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
