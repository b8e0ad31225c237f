/*
 * Loads the member's video and voice call log as a list of profiles over Retrofit and returns it
 * as a Resource. The class builds its own Retrofit service from the injected instance, adding a
 * Gson converter with a custom RecentChatsBaseModel deserializer. loadCallLogs calls that service
 * with the stored member login and the current header bundle, then unwraps the GenericData
 * envelope.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalvara.android.data.network.models.deserializer.RecentChatsDeserializer
import com.zalvara.android.data.network.models.recent.RecentChatsBaseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.coroutine.handle
import com.zalvara.android.ui.profile.detail.data.Profile
import kotlinx.coroutines.Deferred
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class MeetLogsApi constructor(private val retrofit: Retrofit, private val soaBundle: Provider<Map<String, String>>, private val appPreferenceHelper: IPreferenceHelper)
    : IMeets.Api {
    override suspend fun loadCallLogs(): Resource<List<Profile>> {
        // The header map is read from the Provider on every call. handle() turns the Deferred
        // response into a Resource, and modifyData gets the inner list, or null when the envelope
        // is missing.
        return api.getMeetLogs(appPreferenceHelper.memberLogin, headerMap = soaBundle.get()).handle().let { it.modifyData(it.data?.data) }
    }

    private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(RecentChatsBaseModel::class.java,
                    RecentChatsDeserializer())
            .create()

    /**
     * Property initializers run in declaration order, so this must stay below gson; placed above
     * it, the converter would be created before gson is set.
     */
    private val api = retrofit
            .newBuilder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(MeetHistoryApi::class.java)

    interface MeetHistoryApi {
        // The login is inserted into the path without URL-encoding, and both call types are fixed
        // in the URL.
        @GET("/api/messages/call-log/{memberlogin}?type=video,voice")
        fun getMeetLogs(@Path("memberlogin", encoded = true) memberlogin: String,
                        @Query("decorator_name") decoratorName: String? = "buddylist_meet_android",
                        @HeaderMap headerMap: Map<String, String>): Deferred<Response<GenericData<List<Profile>>>>
    }
}
