/*
 * Creates a Retrofit proxy over the Zend client from BaseAPI and forwards getVipConsultantDetails
 * calls to a GET endpoint. That endpoint returns a consultant detail response built from the query
 * parameters in the map.
 */
package com.zalvara.android.data.network.zend_api.get_vip_consulant_detail;

import com.zalvara.android.data.network.zend_api.base.BaseAPI;
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models.GetCallConsultantDetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class GetVipConsultantDetailApi {

    private final IGetVipConsultantDetailApi api;

    public GetVipConsultantDetailApi() {
        this.api = BaseAPI.getInstance().getZendClient().create(IGetVipConsultantDetailApi.class);
    }

    public interface IGetVipConsultantDetailApi {
        /**
         * encoded = true sends the map's keys and values as given, with no URL encoding, so
         * callers pass values that are already encoded.
         */
        @GET("/serve/index/get-vip-consulant-detail")
        Call<GetCallConsultantDetResponse> getVipConsultantDetails(@QueryMap(encoded = true) Map<String, String> model);
    }

    Call<GetCallConsultantDetResponse> getVipConsultantDetails(Map<String, String> model) {
        return this.api.getVipConsultantDetails(model);
    }
}
