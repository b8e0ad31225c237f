/*
 * Deprecated wrapper that creates a Retrofit proxy for the SMS submit endpoint from the injector's
 * quaternary Retrofit client and forwards package-private sendSms calls to it, along with the
 * header map and request body.
 */
package com.zalvara.android.data.network.soa_api.sms;

import com.zalvara.android.data.network.models.sms.SendSmsRequestModel;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Deprecated
public class SendSmsApi {


    public interface ISendSmsAPI {

        /**
         * With encoded = true, memberlogin is put into the path as given, without URL encoding, so
         * callers pass a value that is already safe for a path segment.
         */
        @POST("/api/sms/{memberlogin}/submit")
        Call<Void> sendSms(@Path(value = "memberlogin", encoded = true) String memberlogin, @HeaderMap Map<String, String> data, @Body SendSmsRequestModel requestModel);
    }

    private final ISendSmsAPI api;

    public SendSmsApi() {
        super();
        api = InjectorHolder.getInjector().getRetrofitQuaternary().create(ISendSmsAPI.class);
    }

    /**
     * Only builds the Call; the request is sent when the caller executes or enqueues it.
     */
    Call<Void> sendSms(String memberlogin, Map<String, String> data, SendSmsRequestModel requestModel) {
        return api.sendSms(memberlogin, data, requestModel);
    }


}
