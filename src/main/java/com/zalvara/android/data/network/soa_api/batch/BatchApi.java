/*
 * Wraps the Retrofit interface IBatchApi. All three of its calls POST to /api/batch/{memberlogin}
 * and differ only in request body and response type. The member login goes into the path with
 * encoded=true, so Retrofit inserts it as given without percent-encoding, and callers must pass a
 * value that is already URL-safe. Each wrapper method returns an unexecuted Call, and the caller
 * decides whether to enqueue or execute it. Per-request headers come from the caller's map and are
 * added to the fixed Content-Type and Accept-Charset headers on each method.
 */
package com.zalvara.android.data.network.soa_api.batch;

import com.zalvara.android.data.network.models.privacyPhoneSetting.PhoneSettingBaseRequestModel;
import com.zalvara.android.data.network.models.privacyPhoneSetting.PhoneSettingBaseResponse;
import com.zalvara.android.data.network.models.request.batch.Batch;
import com.zalvara.android.data.network.models.request.batch.CountBatch;
import com.zalvara.android.data.network.models.response.batch.BatchResponse;
import com.zalvara.android.data.network.models.response.count.CountResponseModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.soa_api.base.AbstractAPI;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class BatchApi extends AbstractAPI<BatchApi.IBatchApi> {

    public BatchApi(boolean withLogs) {
        super(IBatchApi.class, withLogs);
    }

    /**
     * Same as BatchApi(false).
     */
    public BatchApi() {
        super(IBatchApi.class, false);
    }

    public Call<BatchResponse<SOACompleteModel>> getBatchCall(String username, Map<String, String> map, Batch batch){
        return api.batchRequest(username, map, batch);
    }

    @Deprecated
    public Call<CountResponseModel> getCountBatchCall(String username, Map<String, String> map, CountBatch batch){
        return api.batchCountRequest(username, map, batch);
    }


    /**
     * Package-private, so it can only be reached from this package, as BatchApiHandler does.
     */
    Call<PhoneSettingBaseResponse> loadPhoneSettingBatchData(String memberLogin,Map<String, String> headerMap, PhoneSettingBaseRequestModel phoneSettingBaseRequestModel){
        return api.loadPrivacySettingsResults(memberLogin,headerMap,phoneSettingBaseRequestModel);
    }

    /**
     * Retrofit builds the implementation of this interface in AbstractAPI. A null memberlogin
     * makes Retrofit reject the call, because path values must not be null.
     */
    public interface IBatchApi {

        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/batch/{memberlogin}")
        Call<PhoneSettingBaseResponse> loadPrivacySettingsResults(@Path(value = "memberlogin", encoded = true) String memberLogin, @HeaderMap Map<String, String> headerMap, @Body PhoneSettingBaseRequestModel phoneSettingBaseRequestModel);

        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/batch/{memberlogin}")
        Call<BatchResponse<SOACompleteModel>> batchRequest(@Path(value = "memberlogin", encoded = true) String memberlogin, @HeaderMap Map<String, String> map, @Body Batch batch);

        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/batch/{memberlogin}")
        Call<CountResponseModel> batchCountRequest(@Path(value = "memberlogin",encoded = true) String memberlogin,@HeaderMap Map<String, String> map, @Body CountBatch batch);
    }
}
