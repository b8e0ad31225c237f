package com.zalvara.android.ui.chat.meet.data

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.chat.meet.model.Data
import com.zalvara.android.ui.chat.meet.model.MeetPreferencesRequest
import com.zalvara.android.ui.chat.meet.model.MeetPreferencesResponse
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import timber.log.Timber

/**
 * The member's call availability settings on the server, kept with the member's preferences;
 * the member's access token goes with each call.
 */
class MeetSettingsAPI(
    soaRetrofit: Retrofit,
    private val iPreferenceHelper: IPreferenceHelper
) {
    private val api = soaRetrofit.create(MeetSettingsService::class.java)

    interface MeetSettingsService {
        @GET("/api/preferences/{memberlogin}")
        fun getMeetSettings(
            @Header("X-Access-Token") accessToken: String?,
            @Path(value = "memberlogin", encoded = true) memberLogin: String
        ): Call<MeetPreferencesResponse>

        @PUT("/api/preferences/{memberlogin}")
        fun saveMeetSettings(
            @Header("X-Access-Token") accessToken: String?,
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @Body body: MeetPreferencesRequest
        ): Call<GenericData<Any>>
    }

    /**
     * Blocks the calling thread until the server answers; a failed request gives an error
     * resource without data.
     */
    fun getMeetSettingsFromAPI(): Resource<MeetPreferencesResponse>? =
        NetworkHandler(api.getMeetSettings(iPreferenceHelper.abcToken, iPreferenceHelper.memberId)).handle()

    /**
     * Sends the settings in the background; a failure is only logged, the local copy stays.
     */
    fun saveMeetSettingsAPI(videoSettings: VideoSettings) {
        api.saveMeetSettings(iPreferenceHelper.abcToken, iPreferenceHelper.memberId, MeetPreferencesRequest(Data(videoSettings)))
            .enqueue(object : Callback<GenericData<Any>> {
                override fun onResponse(call: Call<GenericData<Any>>, response: Response<GenericData<Any>>) {
                    if (!response.isSuccessful) Timber.w("Meet settings not saved: %d", response.code())
                }

                override fun onFailure(call: Call<GenericData<Any>>, t: Throwable) {
                    Timber.w(t, "Meet settings not saved")
                }
            })
    }
}
