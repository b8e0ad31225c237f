package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of connecting Facebook as ID proof during screening: status "200" with the
 * parameters to send on to the login step, or an error text.
 */
public class ROGFacebookModel {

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
        @SerializedName("error")
        private String error;

        @SerializedName("additional_params")
        private AdditionalParams additionalParams;

        public String getError() {
            return error;
        }

        public AdditionalParams getAdditionalParams() {
            return additionalParams;
        }
    }

    public static class AdditionalParams {
        @SerializedName("response")
        private String response;

        @SerializedName("source")
        private String source;

        public String getResponse() {
            return response;
        }

        public String getSource() {
            return source;
        }
    }
}
