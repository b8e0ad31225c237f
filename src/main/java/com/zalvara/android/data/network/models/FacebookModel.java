package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the legacy Facebook connect call: the status ("200" when connected) and the connect
 * status of the account.
 */
public class FacebookModel {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("facebook_connect_status")
        private String facebook_connect_status;

        public String getFacebook_connect_status() {
            return facebook_connect_status;
        }
    }
}
