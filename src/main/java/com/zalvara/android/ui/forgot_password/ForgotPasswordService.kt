/*
 * Runs the forgot-password network calls: fetching a guest token, sending an OTP, verifying it and
 * resetting the password. Each request method turns its string map into a request object and wraps
 * it under the single key "data". It then builds the Retrofit call with the caller's headers and
 * hands it to NetworkHandlerCustom. That handler's onSuccess override stores the reply body in
 * Resource.success, and getResponse returns the Resource. The Retrofit implementation is built
 * once, on first use of api.
 */
package com.zalvara.android.ui.forgot_password

import com.zalvara.android.data.network.forget_password.GuestTokenResponse
import com.zalvara.android.data.network.forget_password.ResetPasswordRequest
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.forget_password.SendOtpRequest
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpRequest
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

class ForgotPasswordService(retrofit: Retrofit) {

    /**
     * lazy defers retrofit.create until the first call and then reuses the same proxy for every
     * request.
     */
    private val apiLazy = lazy { retrofit.create(ForgotPasswordApi::class.java) }
    val api get() = apiLazy.value

    fun guestToken(headers: Map<String, String>): Resource<GuestTokenResponse> {
        // Runs the call through NetworkHandlerCustom and returns the Resource that getResponse
        // leaves; a successful reply with no body gives success(null).
        return object : NetworkHandlerCustom<GuestTokenResponse, GuestTokenResponse>(api.guestToken(headers)) {
            override fun onSuccess(response: Response<GuestTokenResponse?>?) {
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    fun resetPassword(body: MutableMap<String, String>, headers: Map<String, String>): Resource<ResetPasswordResponse> {
        val requestBody = mutableMapOf<String, ResetPasswordRequest>()
        // Absent keys become empty strings rather than failing; for example, a map holding only
        // "otp" to "1234" gives token "", otp "1234" and password "".
        val data = ResetPasswordRequest(
            token = if (body.containsKey("token")) body["token"].toString() else "",
            otp = if (body.containsKey("otp")) body["otp"].toString() else "",
            password = if (body.containsKey("password")) body["password"].toString() else ""
        )
        // The request object is sent nested under "data" as a one-entry map, not as the top-level
        // body.
        requestBody["data"] = data

        return object : NetworkHandlerCustom<ResetPasswordResponse, ResetPasswordResponse>(api.resetPasswordOtp(headers, requestBody)) {
            override fun onSuccess(response: Response<ResetPasswordResponse?>?) {
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    fun sendOtp(body: MutableMap<String, String>, headers: Map<String, String>): Resource<SendOtpResponseWithData> {
        val requestBody = mutableMapOf<String, SendOtpRequest>()

        // A request is built only when username is present; a retry value selects the two-argument
        // constructor, otherwise the one-argument one is used.
        val data = body["username"]?.let {
            body["retry"]?.let { retry ->
                SendOtpRequest(it, retry)
            } ?: SendOtpRequest(it)
        }
        // Without a username nothing is added, so the call still goes out with an empty map as its
        // body.
        data?.let { requestBody["data"] = it }

        return object : NetworkHandlerCustom<SendOtpResponseWithData, SendOtpResponseWithData>(api.forgotPasswordOtp(headers, requestBody)) {
            override fun onSuccess(response: Response<SendOtpResponseWithData?>?) {
                this.response = Resource.success(response?.body())
            }

        }.getResponse()
    }

    fun verifyOtp(body: MutableMap<String, String>, headers: Map<String, String>): Resource<VerifyOtpResponse> {
        val requestBody = mutableMapOf<String, VerifyOtpRequest>()
        // Same defaulting as resetPassword, with only token and otp.
        val data = VerifyOtpRequest(
            token = if (body.containsKey("token")) body["token"].toString() else "",
            otp = if (body.containsKey("otp")) body["otp"].toString() else ""
        )
        requestBody["data"] = data

        return object : NetworkHandlerCustom<VerifyOtpResponse, VerifyOtpResponse>(api.verifyOtpRequest(headers, requestBody)) {
            override fun onSuccess(response: Response<VerifyOtpResponse?>?) {
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    /**
     * Each endpoint combines the fixed JSON headers with the caller's header map. The paths start
     * with "/", so Retrofit resolves them from the root of the base URL's host and drops any path
     * in the base URL. Only the reset uses PUT; the rest use POST.
     */
    interface ForgotPasswordApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/auth/guest")
        fun guestToken(@HeaderMap headerMap: Map<String, String>): Call<GuestTokenResponse>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/users/forgot-password-otp")
        fun forgotPasswordOtp(@HeaderMap headerMap: Map<String, String>, @Body body: MutableMap<String, SendOtpRequest>): Call<SendOtpResponseWithData>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/users/reset-password-otp")
        fun resetPasswordOtp(@HeaderMap headerMap: Map<String, String>, @Body body: MutableMap<String, ResetPasswordRequest>): Call<ResetPasswordResponse>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/users/forgot-password-otp/verify")
        fun verifyOtpRequest(@HeaderMap headerMap: Map<String, String>, @Body body: MutableMap<String, VerifyOtpRequest>): Call<VerifyOtpResponse>
    }

}
