/*
 * Gson reads the JSON's data object into Data through the annotated keys. The setters also let
 * code build or change an answer by hand rather than only read one.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The registration overview answer: either a login token to continue with (doLogin) or the stop
 * page to show, with the access token (abc) and an error text.
 */
public class ROGOverviewModel {
    /**
     * The Java name differs from the key, so only the annotation ties this field to data. Without
     * the annotation, Gson would look for a key named rogOverviewData.
     */
    @SerializedName("data")
    private Data rogOverviewData;

    public Data getRogOverviewData() {
        return rogOverviewData;
    }

    public void setRogOverviewData(Data rogOverviewData) {
        this.rogOverviewData = rogOverviewData;
    }

    /**
     * Each of the four fields stays null when its key is missing from data, so a null check shows
     * which ones the answer carries.
     */
    public static class Data {
        @SerializedName("stop_page")
        private String stopPage;
        @SerializedName("do_login")
        private String doLogin;
        @SerializedName("abc")
        private String abc;
        @SerializedName("error")
        private String error;

        public String getStopPage() {
            return stopPage;
        }

        public void setStopPage(String stopPage) {
            this.stopPage = stopPage;
        }

        public String getDoLogin() {
            return doLogin;
        }

        public void setDoLogin(String doLogin) {
            this.doLogin = doLogin;
        }

        public String getAbc() {
            return abc;
        }

        public void setAbc(String abc) {
            this.abc = abc;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}
