/*
 * Wraps three Retrofit endpoints for phone number verification: sending an SMS code, updating the
 * contact number and checking the entered code. Each public method builds the Retrofit Call from
 * the nested interface, hands it to an anonymous NetworkHandlerCustom subclass and returns
 * whatever getResponse() yields. On success each handler stores Resource.success(true) and ignores
 * the response body, so callers learn only that the call succeeded. Callers supply the header map
 * and the member login for every request.
 */
package com.zalvara.android.ui.number_verification

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.number_verification.NumberVerificationVerifyOtpResponse
import com.zalvara.android.data.number_verification.RequestModel
import com.zalvara.android.data.number_verification.SendOtpForVerificationResponse
import com.zalvara.android.data.number_verification.VerifyOtpRequestModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class NumberVerificationRepository constructor(
        retrofit: Retrofit,
        private val preferenceHelper: IPreferenceHelper
) {

    /**
     * Built from the injected Retrofit on first access, so constructing the repository does not
     * create the service proxy.
     */
    private val api: NumberVerificationApi by lazy {
        retrofit.create(NumberVerificationApi::class.java)
    }

    fun sendSmsOtp(headers: Map<String, String>, body: RequestModel, memberlogin: String) =
            object : NetworkHandlerCustom<GenericData<SendOtpForVerificationResponse>, Boolean>(api.sendSmsOtp(headers,memberlogin, body)) {

                // The parsed body is not read here, and only a true success flag reaches the
                // caller.
                override fun onSuccess(response: retrofit2.Response<GenericData<SendOtpForVerificationResponse>>) {

                    this.response = Resource.success( true)
                }

            }.getResponse()

    fun updateContactNumber(headers: Map<String, String>, body: RequestModel, memberlogin: String) =
            object : NetworkHandlerCustom<GenericData<SendOtpForVerificationResponse>, Boolean>(api.updateContact(headers,memberlogin, body)) {

                override fun onSuccess(response: retrofit2.Response<GenericData<SendOtpForVerificationResponse>>) {

                    this.response = Resource.success( true)
                }

            }.getResponse()

    /**
     * Follows the same flow as sendSmsOtp, but sends the code payload to the verification PUT
     * endpoint.
     */
    fun verifyOtp(headers: Map<String, String>, body: VerifyOtpRequestModel, memberlogin: String) =
            object : NetworkHandlerCustom<GenericData<NumberVerificationVerifyOtpResponse>, Boolean>(api.verifyPhoneOtp(headers,memberlogin, body)) {

                override fun onSuccess(response: retrofit2.Response<GenericData<NumberVerificationVerifyOtpResponse>>) {

                    this.response = Resource.success( true)
                }

            }.getResponse()



    interface NumberVerificationApi{

        // The static headers are added to the caller's HeaderMap entries. With encoded = true,
        // Retrofit inserts memberlogin into the path without URL-encoding it, so the caller must
        // pass a path-safe value. The type query parameter is fixed in the path template.
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/verification/{memberlogin}?type=sms")
        fun sendSmsOtp(@HeaderMap headerMap: Map<String,String>,@Path(value = "memberlogin", encoded = true) memberlogin: String, @Body request: RequestModel): Call<GenericData<SendOtpForVerificationResponse>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/contact/{memberlogin}")
        fun updateContact(@HeaderMap headerMap: Map<String,String>,@Path(value = "memberlogin", encoded = true) memberlogin: String, @Body request: RequestModel): Call<GenericData<SendOtpForVerificationResponse>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/verification/{memberlogin}?type=phone")
        fun verifyPhoneOtp(@HeaderMap headerMap: Map<String,String>, @Path(value = "memberlogin", encoded = true) memberlogin: String,
                           @Body request: VerifyOtpRequestModel): Call<GenericData<NumberVerificationVerifyOtpResponse>>

    }
}
