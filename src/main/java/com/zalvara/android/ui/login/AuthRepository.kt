/*
 * Wraps the authentication endpoints of a Retrofit service: guest token, password login,
 * auto-login token update, login OTP and a ROG overview fetch. Each wrapper except
 * fetchRogOverview passes its Call to a NetworkHandlerCustom subclass, whose onSuccess stores a
 * Resource.success that getResponse then returns. Headers are read from the injected Providers on
 * every call. loginUser and updateLogin build the same device metadata block from those headers
 * and Build fields, then convert the nested map into a Gson JsonObject body.
 */
package com.zalvara.android.ui.login

import android.os.Build
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvara.android.data.network.forget_password.GuestTokenResponse
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Provider
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

class AuthRepository(
    soaRetrofit: Retrofit,
    private val soaMap: Provider<Map<String, String>>,
    private val soaMapForOtpLogin: Provider<Map<String, String>>
) {

    /**
     * The Retrofit proxy is only created on the first getApi call, so constructing the repository
     * does not build AuthApi.
     */
    private val apiLazy = lazy { soaRetrofit.create(AuthApi::class.java) }

    interface AuthApi {

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/auth/guest")
        fun getGuestToken(@HeaderMap headerMap: Map<String, String>): Call<GuestTokenResponse>

        @POST("/api/otp/send")
        fun sendOtp(
            @HeaderMap headers: Map<String, String>,
            @Body body: JsonObject
        ): Call<GenericData<SendOtpForLoginModel>>

        @GET
        fun fetchRogOverview(
            @HeaderMap headers: Map<String, String>,
            @Url url: String,
            @QueryMap queries: Map<String, String>

        ): Call<ROGOverviewModel>

        @POST("/api/users/login")
        fun loginUser(
            @HeaderMap headers: Map<String, String>,
            @Body options: JsonObject
        ): Call<GenericData<AuthData>>


        /**
         * With encoded = true, Retrofit inserts memberlogin into the path as given, so the caller
         * must pass it already URL-encoded.
         */
        @POST("/api/users/{memberlogin}/update-login")
        fun updateLogin(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Body options: JsonObject
        ): Call<GenericData<AuthData>>
    }


    fun getGuestToken(headers: Map<String, String>): Resource<GuestTokenResponse> {

        return object : NetworkHandlerCustom<GuestTokenResponse, GuestTokenResponse>(
            getApi().getGuestToken(headers)
        ) {
            /**
             * The whole body is the result here, not a data field; a null response gives success
             * with a null value.
             */
            override fun onSuccess(response: Response<GuestTokenResponse>?) {
                this.response = Resource.success(response?.body())
            }

        }.getResponse()
    }

    fun loginUser(body: Map<String, String>): Resource<AuthData> {
        // The Provider is read on each call. If x-reactivate-user is present, it goes into a copy
        // made by toMutableMap, so the map the Provider returned is left unchanged.
        var headerMap = soaMap.get()

        if (body.containsKey("x-reactivate-user")) {
            headerMap = headerMap.toMutableMap().apply {
                body["x-reactivate-user"]?.let {
                    put("x-reactivate-user", it)
                }
            }.toMap()
        }

        // Logs whether the entry-point header is present, as LOGIN_ENTPT_true or
        // LOGIN_ENTPT_false.
        FirebaseTracking.trackEvent("LOGIN_ENTPT_${headerMap.containsKey("x-entpt")}")
        // x-reactivate-user is removed by the filter below, so it reaches the server only as a
        // header. The metadata values taken from headers are null when that header is missing.
        val request = mapOf(
            // only the credential fields are sent as login data
            "data" to body.filter { it.key == "username" || it.key == "password" || it.key == "type" },
            "metadata" to mapOf(
                "autologin_flag" to true.toString(),
                "device_id" to headerMap["x-device"],
                "entry_point" to headerMap["x-entpt"],
                "device" to Build.MODEL,
                "app_version" to headerMap["x-appver"],
                "app_type" to "zalvara",
                "os_version" to Build.VERSION.RELEASE,
                "os_name" to "Android",
                "device_vendor" to Build.MANUFACTURER,
                "device_type" to "mobile",
                "device_model" to Build.DEVICE
            )
        )
        // Round-trips through org.json text to turn the nested Kotlin maps into the Gson
        // JsonObject that the @Body parameter expects.
        val reqBody = JsonParser.parseString(JSONObject(request).toString()).asJsonObject
        return object : NetworkHandlerCustom<GenericData<AuthData>, AuthData>(
            getApi().loginUser(headerMap, reqBody)
        ) {
            override fun onSuccess(response: Response<GenericData<AuthData>>?) {
                // Only the envelope's data field is returned. A missing body or missing data still
                // yields success, with null, not an error.
                this.response = Resource.success(response?.body()?.data)
            }
        }.getResponse()
    }


    /**
     * Returns the Call without running it, so the caller chooses whether to execute or enqueue it.
     * Map plus lets the passed token replace any X-Access-Token already in the provider headers.
     */
    fun fetchRogOverview(url: String, query: Map<String, String>, accessToken: String): Call<ROGOverviewModel> {
        return getApi().fetchRogOverview(soaMap.get() + mapOf("X-Access-Token" to accessToken), url,query)
    }

    fun updateLogin(memberlogin: String, autoLoginToken: String, isRegMode: Boolean): Resource<AuthData> {
        // In reg mode, regMode=Y is added as an extra header; otherwise the provider headers are
        // sent unchanged.
        val authHeaders = if (isRegMode) soaMap.get() + Pair("regMode", "Y")
        else {
            soaMap.get()
        }

        FirebaseTracking.trackEvent("UPDATE_LOGIN_ENTPT_${authHeaders.containsKey("x-entpt")}")
        // Same metadata block as loginUser, but data carries only the auto-login token instead of
        // credentials.
        val request = mapOf(
            "data" to mapOf(
                "autologin_token" to autoLoginToken,
            ), "metadata" to mapOf(
                "autologin_flag" to true.toString(),
                "device_id" to authHeaders["x-device"],
                "entry_point" to authHeaders["x-entpt"],
                "device" to Build.MODEL,
                "app_version" to authHeaders["x-appver"],
                "app_type" to "zalvara",
                "os_version" to Build.VERSION.RELEASE,
                "os_name" to "Android",
                "device_vendor" to Build.MANUFACTURER,
                "device_type" to "mobile",
                "device_model" to Build.DEVICE
            )
        )
        val body = JsonParser.parseString(JSONObject(request).toString()).asJsonObject
        return object : NetworkHandlerCustom<GenericData<AuthData>, AuthData>(
            getApi().updateLogin(authHeaders, memberlogin, body)
        ) {
            override fun onSuccess(response: Response<GenericData<AuthData>>?) {
                this.response = Resource.success(response?.body()?.data)
            }
        }.getResponse()
    }


    fun sendOtpForLogin(userName: String): Resource<SendOtpForLoginModel> {
        // Uses the separate OTP header provider rather than soaMap. It sends no metadata block,
        // and type is fixed to login.
        val headerMap = soaMapForOtpLogin.get()
        val request = mapOf(
            "data" to mapOf(
                "username" to userName,
                "type" to "login"
            )
        )
        val body = JsonParser.parseString(JSONObject(request).toString()).asJsonObject
        return object : NetworkHandlerCustom<GenericData<SendOtpForLoginModel>, SendOtpForLoginModel>(
            getApi().sendOtp(headerMap, body)
        ) {

            override fun onSuccess(response: Response<GenericData<SendOtpForLoginModel>>?) {
                this.response = Resource.success(response?.body()?.data)

            }

        }.getResponse()
    }


    private fun getApi(): AuthApi = apiLazy.value
}
