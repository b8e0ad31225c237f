package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the Facebook ID proof login step: status "200", a message to show, and the new
 * session token (do_login) when the member is logged in again.
 */
public class ROGFacebookLoginIdPrfModel {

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
        @SerializedName("do_login")
        private String doLogin;

        @SerializedName("additional_params")
        private AdditionalParams additionalParams;

        public String getDoLogin() {
            return doLogin;
        }

        public AdditionalParams getAdditionalParams() {
            return additionalParams;
        }
    }

    public static class AdditionalParams {
        @SerializedName("msg")
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
