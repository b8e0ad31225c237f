package com.zalvara.android.data.network.soa_api.view_contact

import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Provider

/**
 * What the phone book's contact details need from the server, for the logged-in member: the
 * default draft of a message to a contact, and a text message sent to a contact. The SOA headers
 * are read from the provider on every request.
 */
class ViewContactAPI(
    private val retrofit: Retrofit,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val soaHeaderBundle: Provider<Map<String, String>>
) {

    private val api: IViewContactAPI by lazy { retrofit.create(IViewContactAPI::class.java) }

    private fun memberLogin(): String = appPreferenceHelper.memberInfo.memberLogin

    /** Runs the request on the calling thread, which must not be the main thread. */
    fun getDraftMessage(profileId: String): Resource<DraftMsgData> =
        NetworkHandler(api.getDraftMessage(memberLogin(), soaHeaderBundle.get(), profileId)).handle()

    /** Runs the request on the calling thread, which must not be the main thread. */
    fun sendSms(body: SendSMSAPI.SendSmsBody): Resource<Void> =
        NetworkHandler(api.sendSms(memberLogin(), soaHeaderBundle.get(), body)).handle()

    interface IViewContactAPI {
        @GET("/api/messages/drafts/default/{memberlogin}")
        fun getDraftMessage(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("profileid") profileId: String
        ): Call<DraftMsgData>

        @POST("/api/sms/{memberlogin}/submit")
        fun sendSms(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: SendSMSAPI.SendSmsBody
        ): Call<Void>
    }
}
