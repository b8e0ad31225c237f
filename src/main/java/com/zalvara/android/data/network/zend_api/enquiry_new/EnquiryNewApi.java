/*
 * Creates a Retrofit proxy over the Zend client from BaseAPI and forwards pushVIPNewEnquiry calls
 * to a POST endpoint that takes all of its parameters from the query string.
 */
package com.zalvara.android.data.network.zend_api.enquiry_new;

import com.zalvara.android.data.network.zend_api.base.BaseAPI;
import com.zalvara.android.data.network.zend_api.enquiry_new.models.EnquirynewResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class EnquiryNewApi {

    private final IEnquiryNewApi api;

    public EnquiryNewApi() {
        this.api = BaseAPI.getInstance().getZendClient().create(IEnquiryNewApi.class);
    }

    public interface IEnquiryNewApi {
        /**
         * The map goes into the URL query, not the body, and encoded = true appends keys and
         * values as given, so callers must encode them first.
         */
        @POST("/serve/index/enquirynew")
        Call<EnquirynewResponse> pushVIPNewEnquiry(@QueryMap(encoded = true) Map<String, String> data);
    }

    Call<EnquirynewResponse> pushVIPNewEnquiry(Map<String, String> data) {
        return this.api.pushVIPNewEnquiry(data);

    }
}
