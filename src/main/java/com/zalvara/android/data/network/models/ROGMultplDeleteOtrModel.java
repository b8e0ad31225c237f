package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of deleting the member's other profiles during screening: the status and the
 * parameters of the page to go on to.
 */
public class ROGMultplDeleteOtrModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("status")
        private String status;

        @SerializedName("additional_param")
        private ROGDLtOtrAdditionalParamData additionalParam;

        public String getStatus() {
            return status;
        }

        public ROGDLtOtrAdditionalParamData getAdditionalParam() {
            return additionalParam;
        }
    }
}
