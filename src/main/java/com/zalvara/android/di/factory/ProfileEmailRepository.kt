/*
 * Sends the user's email change, email validation, profile update and forgot-password requests,
 * and wraps each result in a Resource. One ProfileApi interface backs two proxies. The profile and
 * email endpoints go through the primary Retrofit, and the forgot-password endpoint goes through
 * the second one. Each public method builds a query map or a body wrapped under a "data" key,
 * creates the Call, and passes it to an anonymous NetworkHandlerCustom. Its onSuccess override
 * sets the value that getResponse() returns.
 */
package com.zalvara.android.di.factory

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.model.Profile
import com.zalvara.android.ui.setting.email.data.EmailUpdateRequest
import com.zalvara.android.ui.setting.email.data.EmailUpdateResponse
import com.zalvara.android.ui.setting.email.data.EmailValidationRequest
import com.zalvara.android.ui.setting.email.data.EmailValidationResponseWrapper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * [ProfileEmailRepository] handles network operations related to user identity management,
 * including email validation, updates, password recovery, and profile updates.
 *
 * @param retrofit The primary Retrofit instance.
 * @param zendRetrofit The Zend Retrofit instance, used for the password recovery request.
 * @param zendMap Extra query parameters added to the password recovery request.
 */
class ProfileEmailRepository(
    retrofit: Retrofit,
    zendRetrofit: Retrofit,
    private val zendMap: Map<String, String>
) {

    // Used for the profile and email calls
    val retrofitApi: ProfileApi by lazy {
        // Retrofit builds the proxy on first access only, so a repository that never sends these
        // calls never creates it.
        retrofit.create(ProfileApi::class.java)
    }
    // Used for the password recovery call
    val zendApi: ProfileApi by lazy {
        zendRetrofit.create(ProfileApi::class.java)
    }

    interface ProfileApi {

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        /**
         * Because of encoded = true, memberLogin goes into the path as given, without
         * percent-encoding, so the caller must supply a value that is already path-safe.
         */
        @PUT("/api/users/{memberlogin}/email")
        fun putEmail(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin", encoded = true) memberLogin: String,
            @Body emailRequest: Map<String, @JvmSuppressWildcards EmailUpdateRequest>
        ): Call<GenericData<EmailUpdateResponse>>

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        @POST("/api/users/{memberlogin}/validate")
        fun postEmailValidation(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin", encoded = true) memberLogin: String,
            @Body request: Map<String, @JvmSuppressWildcards EmailValidationRequest>
        ): Call<GenericData<EmailValidationResponseWrapper>>

        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        @PUT("/api/profiles/{memberlogin}")
        fun putProfile(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin", encoded = true) memberLogin: String,
            @Body profile: Map<String, @JvmSuppressWildcards Profile>
        ): Call<GenericData<Profile>>

        /**
         * This path has no leading slash, so Retrofit resolves it against the full base URL of the
         * second Retrofit, path included. The leading-slash paths above replace the base URL's
         * path.
         */
        @GET("user/forgot-login-password")
        fun forgotLoginPassword(
            @QueryMap request: Map<String, String>
        ): Call<ResponseBody>
    }

    /**
     * Throws NullPointerException before any request if body has no "email" key. Keys merge in
     * order: body, then email, then zendMap. Later puts win, so zendMap overrides caller keys of
     * the same name. For example, body {email=a, lang=x} with zendMap {lang=y} sends
     * email=a&lang=y. LinkedHashMap keeps this insertion order in the query string.
     */
    fun forgotLoginPassword(body: Map<String, String>): Resource<String> {
        val params = LinkedHashMap<String, String>()
        val email = body["email"]!!
        params.putAll(body)
        params["email"] = email
        params.putAll(zendMap)

        val call = zendApi.forgotLoginPassword(params)
        return object : NetworkHandlerCustom<ResponseBody, String>(call) {
            // The response body is ignored, and the success value is the email that was sent, so
            // the caller gets it back.
            override fun onSuccess(response: Response<ResponseBody>?) {
                this.response = Resource.success(email)
            }
        }.getResponse()
    }

    /**
     * Needs "member_login", "email" and "password" in body. Any missing key throws
     * NullPointerException before the Call is built. The request body is {"data":
     * EmailUpdateRequest(email, password)}.
     */
    fun updateEmail(
        body: Map<String, String>,
        headers: Map<String, String>
    ): Resource<Boolean> {
        val username = body["member_login"]!!
        val requestBody = mapOf(
            Pair(
                "data",
                EmailUpdateRequest(
                    body["email"]!!,
                    body["password"]!!
                )
            )
        )
        val call = retrofitApi.putEmail(headers, username, requestBody)
        return object : NetworkHandlerCustom<GenericData<EmailUpdateResponse>, Boolean>(call) {
            // The EmailUpdateResponse content is not read, and success is reported only as true.
            override fun onSuccess(response: Response<GenericData<EmailUpdateResponse>>?) {
                this.response = Resource.success(true)
            }
        }.getResponse()
    }

    /**
     * Missing bundle keys fall back to an empty string, so an absent member_login yields the path
     * /api/profiles/ and an empty X-Access-Token header.
     */
    fun updateProfileFromBundle(
        bundle: Bundle,
        profile: Profile,
        headers: Map<String, String>
    ): Resource<Profile> {
        val memberLogin = bundle.getString("member_login", "")
        var authHeader = bundle.getString("abc", "")
        var secondHeaders = mutableMapOf("X-Access-Token" to authHeader)
        // The caller's headers are added after the bundle token, so a header named X-Access-Token
        // in headers replaces the one taken from "abc".
        secondHeaders.putAll(headers)

        val body = mapOf(Pair("data", profile))
        val call = retrofitApi.putProfile(secondHeaders, memberLogin, body)
        return object : NetworkHandlerCustom<GenericData<Profile>, Profile>(call) {
            override fun onSuccess(response: Response<GenericData<Profile>>?) {
                // If the body is null, or its data is null, the returned Resource is a success
                // holding null.
                var data = response?.body()
                this.response = Resource.success(data?.data)
            }
        }.getResponse()
    }

    fun updateProfile(
        profile: Profile,
        headers: Map<String, String>,
        memberLogin: String?
    ): Resource<Profile> {
        val body = mapOf(Pair("data", profile))
        // A null memberLogin becomes an empty path segment instead of failing.
        val call = retrofitApi.putProfile(headers, memberLogin ?: "", body)
        return object : NetworkHandlerCustom<GenericData<Profile>, Profile>(call) {
            override fun onSuccess(response: Response<GenericData<Profile>>?) {
                var data = response?.body()
                this.response = Resource.success(data?.data)
            }
        }.getResponse()
    }

    /**
     * Needs "member_login" and "email" in body, and throws NullPointerException if either is
     * missing. Only a success flag is returned, and the validation response content is discarded.
     */
    fun validateEmail(
        body: Map<String, String>,
        headers: Map<String, String>
    ): Resource<Boolean> {
        val username = body["member_login"]!!
        val requestBody = mapOf(
            Pair(
                "data",
                EmailValidationRequest(
                    body["email"]!!
                )
            )
        )
        val call = retrofitApi.postEmailValidation(headers, username, requestBody)
        return object :
            NetworkHandlerCustom<GenericData<EmailValidationResponseWrapper>, Boolean>(call) {
            override fun onSuccess(response: Response<GenericData<EmailValidationResponseWrapper>>?) {
                this.response = Resource.success(true)
            }
        }.getResponse()
    }
}
