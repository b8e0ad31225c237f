/*
 * Retrofit client that PUTs a SendOtpReqData body to /api/verification/verify-otp with an
 * X-Access-Token header and parses the reply as SendOtpData, the same types the send call uses.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.verifyotp;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import com.zalvara.android.di.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public class VerifyOtpApi {

    private final IGetVerifyOtpApi api = InjectorHolder.getInjector().getRetrofit().create(IGetVerifyOtpApi.class);

    /**
     * A Retrofit Call can be executed only once, so callers that want to retry must clone the
     * returned Call.
     */
    public Call<SendOtpData> loadverifyOtpApi(String xaccesstoken, SendOtpReqData param) {
        return api.loadverifyOtpApi(xaccesstoken, param);
    }

    public interface IGetVerifyOtpApi {
        @PUT ("/api/verification/verify-otp")
        Call<SendOtpData> loadverifyOtpApi(@Header("X-Access-Token") String xaccesstoken, @Body SendOtpReqData param);
    }

}
