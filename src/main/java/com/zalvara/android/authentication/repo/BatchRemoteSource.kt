/*
 * Sends member and app-launch batch requests through Retrofit and returns each reply wrapped in a
 * Resource by NetworkHandler. Every public method first takes a fresh header map from the injected
 * provider, then builds a Call from the nested BatchRetrofitApi and hands it to NetworkHandler.
 * Three calls post to the same per-member batch path and differ only in body and response type.
 * The launch call posts to an absolute URL with a body that combines login metadata and ten
 * profile and app sub-requests.
 */
package com.zalvara.android.authentication.repo

import android.os.Build
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.repo.auth.batch.LaunchBatchResponse
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse
import com.zalvara.android.utils.ZalvaraUtils
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class BatchRemoteSource(
    retrofit: Retrofit,
    soaHeaderBundle: Provider<Map<String, String>>
): IBatchApi {

    /**
     * Retrofit builds the implementation of the nested interface once, so all four calls share the
     * base URL and converters of the injected Retrofit instance.
     */
    private val api    = retrofit.create(BatchRetrofitApi::class.java)

    private val soaHeaderProvider = soaHeaderBundle



    interface BatchRetrofitApi{

        @POST("/api/batch/{memberlogin}")
        fun postBatch(@Path("memberlogin", encoded = true) memberlogin: String,
                      @Body batchItems : Map<String, @JvmSuppressWildcards IBatchApi.BatchItem>,
                      @HeaderMap headers: Map<String, String>
        ) :Call<MemberAndAppData>

        /**
         * An absolute URL here overrides the Retrofit base URL, so this call goes to that host
         * whatever the base is.
         */
        @POST("https://api.matchmaking.example/proxy/android/v1/api/android/appLaunch/batch")
        @Headers("Content-Type:application/json","Accept-Charset:utf-8")
        fun postAppLaunch(
            @HeaderMap headers : Map<String, String>,
            @Body request : Map<String, @JvmSuppressWildcards Any>
        ): Call<GenericData<LaunchBatchResponse>>


        @Headers("Content-Type:application/json","Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun batchCountRequest(@Path("memberlogin", encoded = true) memberlogin: String,
                              @HeaderMap headerMap : Map<String, String>,
                              @Body batch: CountBatch) : Call<CountResponseModel>

        /**
         * Posts to the same path as postBatch and batchCountRequest; only the body and the type
         * the reply is parsed into differ.
         */
        @Headers("Content-Type:application/json","Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun fetchFilteredProfiles(@Path("memberlogin", encoded = true) memberlogin: String,
                              @HeaderMap headerMap : Map<String, String>,
                              @Body batchMap: Map<String, @JvmSuppressWildcards IBatchApi.BatchItem>
        ) : Call<RecentChatProfileBatchResponse>

    }


    override fun launchBatch(
        memberlogin: String,
        autologinToken: String,
        regMode: Boolean
    ): Resource<GenericData<LaunchBatchResponse>> {

        // The header map is chosen first because the metadata below copies device_id, entry_point
        // and app_version from its x-device, x-entpt and x-appver entries, which are null if the
        // provider leaves them out.
        val headers : Map<String, String>
        // Map plus a pair yields a new map, so the provider's map is left as is; with regMode true
        // and headers {x-device=d1}, the call sends {x-device=d1, regMode=Y}, replacing any
        // regMode already present.
        if(regMode){
            headers  = soaHeaderProvider.get() +  Pair("regMode","Y")
        }else{
            headers = soaHeaderProvider.get()
        }

        // autologin token together with the device metadata, sent alongside the launch batch
        val updateLogin : Map<String, Any?>  = mapOf(
            Pair("data" , mapOf(Pair("autologin_token", autologinToken ?: ""))),
            Pair("metadata",mapOf(
                Pair("autologin_flag",true.toString()),
                Pair("device_id",headers.get("x-device")),
                Pair("entry_point",headers.get("x-entpt")),
                Pair("device",Build.MODEL),
                Pair("app_version",headers.get("x-appver")),
                Pair("app_type","zalvara"),
                Pair("os_version", Build.VERSION.RELEASE),
                Pair("os_name","Android"),
                Pair("device_vendor",Build.MANUFACTURER),
                Pair("device_type","mobile"),
                Pair("device_model",Build.DEVICE)))
        )

        // Ten keyed sub-requests, each built from memberlogin; appData also carries the screen DPI
        // taken from the application context.
        val batch : Map<String, Any?> = mapOf(
            Pair("memberData", BatchRequests.SelfProfileData(memberlogin)),
            Pair("appData", BatchRequests.AppData(memberlogin,ZalvaraUtils.getDpi(MyApplication.getAppContext()))),
            Pair("draftSettings", BatchRequests.DraftData(memberlogin)),
            Pair("memberContact", BatchRequests.MemberContact(memberlogin)),
            Pair("connectDraftList", BatchRequests.DraftListData(memberlogin)),
            Pair("consents", BatchRequests.Consents(memberlogin)),
            Pair("memberships", BatchRequests.Memberships(memberlogin)),
            Pair("notifications", BatchRequests.Notifications(memberlogin)),
            Pair("screening", BatchRequests.Screening(memberlogin)),
            Pair("viewConfig", BatchRequests.ViewConfig(memberlogin))
            )

        // The posted JSON body has two top-level keys, updateLogin and batch.
        val request = mapOf(
            Pair("updateLogin", updateLogin),
            Pair("batch", batch),
        )

        var resource =  NetworkHandler(api.postAppLaunch(headers, request = request)).handle()
        return resource
    }

    /**
     * Posts caller-built batch items under their keys and parses the reply as MemberAndAppData.
     */
    override fun fetchMyZalvaraBatchApi1(memberlogin: String, batchItems: Map<String, IBatchApi.BatchItem>): Resource<MemberAndAppData> {


        val headers  = soaHeaderProvider.get()
        return NetworkHandler(api.postBatch(memberlogin, batchItems, headers)).handle()


    }

    /**
     * Posts a CountBatch body and parses the reply as CountResponseModel.
     */
    override fun fetchCount(memberlogin: String, countBatch: CountBatch): Resource<CountResponseModel> {
        val headers = soaHeaderProvider.get()
        return NetworkHandler(api.batchCountRequest(memberlogin, headers, countBatch)).handle()
    }


    override fun fetchFilteredProfileById(
        memberlogin: String,
        batchItems: Map<String, IBatchApi.BatchItem>
    ): Resource<RecentChatProfileBatchResponse> {
        val headers  = soaHeaderProvider.get()
        return NetworkHandler(api.fetchFilteredProfiles(memberlogin, headers, batchItems)).handle()
    }


}
