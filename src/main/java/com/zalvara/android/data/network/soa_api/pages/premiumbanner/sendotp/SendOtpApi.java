/*
 * Retrofit client that POSTs a SendOtpReqData body to /api/verification/otp with an X-Access-Token
 * header and parses the reply as SendOtpData; the Call is returned unexecuted.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.sendotp;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import com.zalvara.android.di.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class SendOtpApi {

    private final IGetSendOtpApi api = InjectorHolder.getInjector().getRetrofit().create(IGetSendOtpApi.class);

    public Call<SendOtpData> loadsendOtpApi(String xaccesstoken, SendOtpReqData param) {
        return api.loadsendOtpApi(xaccesstoken, param);
    }

    public interface IGetSendOtpApi {
        /**
         * The body is serialized by the converter the injected Retrofit was built with, and the
         * verify call reuses the same request and response types.
         */
        @POST ("/api/verification/otp")
        Call<SendOtpData> loadsendOtpApi(@Header("X-Access-Token") String xaccesstoken, @Body SendOtpReqData param);
    }

}
