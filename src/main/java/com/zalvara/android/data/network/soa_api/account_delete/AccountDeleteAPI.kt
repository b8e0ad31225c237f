/*
 * Sends account-level requests for the signed-in member: delete, hide and unhide the profile, set
 * sales-call preferences, and submit success stories. Each public method builds a Retrofit call
 * from the lazily created IAccountDeleteAPI. It passes a header map fetched from the provider and
 * uses the stored member id as the memberlogin path segment. NetworkHandler(call).handle() then
 * turns the call into a Resource. Request bodies are the nested data classes below, and most of
 * them override toString to print their JSON through Gson.
 */
package com.zalvara.android.data.network.soa_api.account_delete

import com.google.gson.Gson
import com.zalvara.android.data.network.models.HideProfileData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * soaHeaderBundle is a Provider, so get() is called once per request rather than reading one map
 * captured at construction.
 */
class AccountDeleteAPI(val retrofit: Retrofit, val appPreferenceHelper: AppPreferenceHelper, val soaHeaderBundle: javax.inject.Provider<Map<String, String>>) {

    /**
     * The Retrofit proxy is created on the first request and reused for every later one.
     */
    private val api by lazy { retrofit.create(IAccountDeleteAPI::class.java) }

    /**
     * The body is sent as {data:{reason, sub_reason, remarks},
     * metadata:{page_name:"privacy-settings"}}, and remarks is an empty string when the caller
     * omits it.
     */
    fun deleteAccountCall(reason: String, subreason: String, remarks: String = ""): Resource<GenericData<Any>> {
        val call = api.deleteAccount(soaHeaderBundle.get(),
            appPreferenceHelper.memberId,
            DeleteBodyPayload(DeleteBodyData(reason,subreason,remarks), MetaData())
            )

        return NetworkHandler(call).handle() //transform response to resource
    }

    /**
     * days is sent unchanged as hide_account_till, and the response is parsed as HideProfileData
     * rather than Any.
     */
    fun hideAccount(days: Int): Resource<GenericData<HideProfileData>> {
        val call = api.hideAccount(soaHeaderBundle.get(),
            appPreferenceHelper.memberId,
            HideBodyPayload(HideBodyData(days), MetaData())
        )

        return NetworkHandler(call).handle() //transform response to resource
    }

    /**
     * Both sales-call methods hit the same preferences endpoint: start sends service_calls "Y" and
     * offer_calls "Y".
     */
    fun startSalesCall(): Resource<GenericData<Any>> {
        val call = api.salesCall(soaHeaderBundle.get(),
            appPreferenceHelper.memberId,
            GenericData(DNDBody(DNDParams("Y", "Y")))
        )

        return NetworkHandler(call).handle() //transform response to resource
    }

    /**
     * This differs from startSalesCall only in offer_calls, which is "N" while service_calls stays
     * "Y".
     */
    fun stopSalesCall(): Resource<GenericData<Any>> {
        val call = api.salesCall(soaHeaderBundle.get(),
            appPreferenceHelper.memberId,
            GenericData(DNDBody(DNDParams("Y", "N")))
        )

        return NetworkHandler(call).handle() //transform response to resource
    }

    /**
     * This variant posts the story as a JSON body without photos; submitSuccessStory below uploads
     * parts instead.
     */
    fun submitSuccessStoryForValidation(partner_email: String, description: String): Resource<GenericData<Any>> {
        val call = api.submitSuccessStory(soaHeaderBundle.get(),
            appPreferenceHelper.memberId,
            GenericData(SuccessStoryBody(partner_email, description))
        )

        return NetworkHandler(call).handle() //transform response to resource
    }
    fun submitSuccessStory(partner_email: RequestBody, description: RequestBody, vararg photo: MultipartBody.Part): Resource<GenericData<Any>> {
        // toMutableMap makes a new map, so removing a key here leaves the provider's map
        // untouched.
        val headerMap = soaHeaderBundle.get().toMutableMap()

        // The bundle's Content-Type is dropped so it cannot replace the multipart content type
        // that Retrofit builds for this request.
        headerMap.remove("Content-Type")

        val call = api.submitSuccessStoryUpload(headerMap,
            appPreferenceHelper.memberId,
            partner_email,
            description,
            *photo
        )

        return NetworkHandler(call).handle() //transform response to resource
    }

    /**
     * No body argument is passed, so the interface default MetaDataWrapper() supplies
     * {metadata:{page_name:"privacy-settings"}}.
     */
    fun unhide(): Resource<GenericData<Any>> {
        val call = api.unhideAccount(soaHeaderBundle.get(),
            appPreferenceHelper.memberId
        )

        return NetworkHandler(call).handle() //transform response to resource
    }

    /**
     * memberlogin is declared encoded = true on every method, so the member id is inserted into
     * the path without URL-encoding.
     */
    interface IAccountDeleteAPI {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @HTTP(method = "DELETE", path = "/api/profiles/{memberlogin}", hasBody = true)
        fun deleteAccount(@HeaderMap headerMap: Map<String, String>,
                          @Path("memberlogin", encoded = true) memberlogin: String,
                          @Body body: DeleteBodyPayload): Call<GenericData<Any>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/profiles/{memberlogin}/hide")
        fun hideAccount(@HeaderMap headerMap: Map<String, String>,
                        @Path("memberlogin", encoded = true) memberlogin: String,
                        @Body body: HideBodyPayload): Call<GenericData<HideProfileData>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/preferences/{memberlogin}")
        fun salesCall(@HeaderMap headerMap: Map<String, String>,
                      @Path("memberlogin", encoded = true) memberlogin: String,
                      @Body body: GenericData<DNDBody>): Call<GenericData<Any>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/stories/{memberlogin}")
        fun submitSuccessStory(@HeaderMap headerMap: Map<String, String>,
                               @Path("memberlogin", encoded = true) memberlogin: String,
                               @Body body: GenericData<SuccessStoryBody>): Call<GenericData<Any>>

        /**
         * This method has no fixed JSON headers, and every photo part is appended after the two
         * text parts.
         */
        @Multipart
        @POST("/api/stories/{memberlogin}/uploads")
        fun submitSuccessStoryUpload(
            @HeaderMap headerMap: Map<String, String>,
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Part("partner_email") partner_email: RequestBody,
            @Part("description") description: RequestBody,
            @Part vararg photo: MultipartBody.Part
        ): Call<GenericData<Any>>


        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/profiles/{memberlogin}/unhide")
        fun unhideAccount(@HeaderMap headerMap: Map<String, String>,
                          @Path("memberlogin", encoded = true) memberlogin: String,
                          @Body body: MetaDataWrapper = MetaDataWrapper()): Call<GenericData<Any>>
    }

    /**
     * Every payload pairs a data object with the same metadata block.
     */
    data class HideBodyPayload(val data: HideBodyData, val metadata: MetaData) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    data class DeleteBodyPayload(val data: DeleteBodyData, val metadata: MetaData) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * page_name defaults to "privacy-settings", and every request in this class uses that default.
     */
    data class MetaData(val page_name: String = "privacy-settings") {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    data class MetaDataWrapper(val metadata: MetaData = MetaData()) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    data class DeleteBodyData(val reason: String,
                              val sub_reason: String,
                              val remarks: String) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * This is the only body class without a Gson toString, so it prints in the standard data-class
     * form.
     */
    data class HideBodyData(val hide_account_till: Int)

    data class DNDBody(val dnd: DNDParams) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    data class SuccessStoryBody(val partner_email: String, val description: String){
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Each flag is sent as a string, and the calls above only ever use "Y" or "N".
     */
    data class DNDParams(val service_calls: String, val offer_calls: String)

}
