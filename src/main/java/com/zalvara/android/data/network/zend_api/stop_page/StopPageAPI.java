/*
 * Each instance builds its own Retrofit proxy from the shared Zend client and hands back an unsent
 * Call, so nothing reaches the server until the caller enqueues or executes it. The survey answers
 * travel as a Gson body built from the setter-filled model, and the extra parameters go in the
 * query string.
 */
package com.zalvara.android.data.network.zend_api.stop_page;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.SubmitSurveryFormData;
import com.zalvara.android.data.network.zend_api.base.BaseAPI;
import com.zalvara.android.data.network.zend_api.base.GenericResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The stop pages' calls on the Zend client: submitting the satisfaction survey.
 */
public class StopPageAPI {

    private final IStopPageApi api;

    public StopPageAPI() {
        // The proxy is created here, so BaseAPI's Zend client must already be set up when a
        // StopPageAPI is constructed.
        this.api = BaseAPI.getInstance().getZendClient().create(IStopPageApi.class);
    }

    public interface IStopPageApi {
        /**
         * The answers go in the body; the default parameters in the query string, as given.
         */
        @POST("stop-page/save-csat-survey")
        Call<GenericResponse<SubmitSurveryFormData>> submitSurveyForm(@Body SurveySubmitModel body,
                                                                      @QueryMap(encoded = true) Map<String, String> params);
    }

    public Call<GenericResponse<SubmitSurveryFormData>> submitSurveyForm(SurveySubmitModel body, Map<String, String> params) {
        // Returns the Call without sending it; because the query map is declared encoded, any
        // value needing escaping must already be URL-encoded by the caller.
        return api.submitSurveyForm(body, params);
    }

    /**
     * The member's answers to one survey.
     */
    public static class SurveySubmitModel {
        /**
         * Every answer, the rating and premium flag included, is a string; with Gson's default
         * settings a field never set stays null and is left out of the body.
         */
        @SerializedName("rating")
        private String rating;
        @SerializedName("suggestion")
        private String suggestion;
        @SerializedName("isPremium")
        private String isPremium;
        @SerializedName("reason_id")
        private String reason_id;
        @SerializedName("survey_no")
        private String survey_no;

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }

        public void setIsPremium(String isPremium) {
            this.isPremium = isPremium;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public void setSurvey_no(String survey_no) {
            this.survey_no = survey_no;
        }
    }
}
