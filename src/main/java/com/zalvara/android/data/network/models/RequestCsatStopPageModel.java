/*
 * Gson fills the fields through their @SerializedName keys; there are getters only and no setters.
 * The model and Data are Serializable, so the whole answer can go through Java serialization. That
 * also requires every SurveyModel in both lists to be Serializable.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The satisfaction stop page: a status ("200" when the page is to be shown) and what to show, a
 * web page or the survey.
 */
public class RequestCsatStopPageModel implements Serializable {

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

    public static class Data implements Serializable {

        @SerializedName("NPS_url")
        private String NPS_url;

        @SerializedName("web_url")
        private String web_url;

        /**
         * survey and advisor_survey arrive as separate lists of the same SurveyModel type; either
         * one stays null when its key is absent.
         */
        @SerializedName("survey")
        private List<SurveyModel> survey;

        @SerializedName("advisor_survey")
        private List<SurveyModel> advisorSurvey;

        /**
         * survey_no is kept as text, not as a number.
         */
        @SerializedName("survey_no")
        private String survey_no;

        @SerializedName("type")
        private String type;

        @SerializedName("subtype")
        private String subtype;

        /**
         * This is a primitive, so a missing skip key reads as false.
         */
        @SerializedName("skip")
        private boolean skip;

        public String getNPS_url() {
            return NPS_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public List<SurveyModel> getSurvey() {
            return survey;
        }

        public List<SurveyModel> getAdvisorSurvey() {
            return advisorSurvey;
        }

        public String getSurvey_no() {
            return survey_no;
        }

        public String getType() {
            return type;
        }

        public String getSubtype() {
            return subtype;
        }

        public boolean isSkip() {
            return skip;
        }
    }
}
