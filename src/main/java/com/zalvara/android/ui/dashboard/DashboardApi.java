/*
 * Wraps the Retrofit interface that the base class builds. Its one call posts a batch body for a
 * member and returns a Call that does nothing until the caller runs enqueue or execute.
 */
package com.zalvara.android.ui.dashboard;

import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.network.soa_api.base.AbstractAPI;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The batch request that brings the dashboard data of a member in one call.
 */
public class DashboardApi extends AbstractAPI<DashboardApi.IDashboardApi> {

    public DashboardApi() {
        super(IDashboardApi.class, false);
    }

    public Call<MyZalvaraResponse> getMyZalvara(String memberLogin, Map<String, String> headers, BatchRequestModel request) {
        return api.myZalvaraRequest(memberLogin, headers, request);
    }

    public interface IDashboardApi {

        /**
         * These headers go with every call; the header map adds per-call ones, such as the access
         * token the presenter sets. encoded = true puts the login into the path without
         * URL-encoding it.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/batch/{memberlogin}")
        Call<MyZalvaraResponse> myZalvaraRequest(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                                @HeaderMap Map<String, String> headers, @Body BatchRequestModel request);
    }
}
