/*
 * Serves meeting video settings, using a JSON string in preferences as a local cache in front of a
 * remote settings API. getVideoSettings reads the cache once the API has returned settings before
 * and otherwise fetches them, and saveVideoSettings writes the cache that later reads and the Flow
 * views parse back. Settings, configs and custom time slots are kept as Gson JSON in separate
 * preference fields.
 */
package com.zalvara.android.ui.chat.meet.repo

import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI
import com.zalvara.android.ui.chat.meet.model.DataItem
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.utils.constants.AppConstants
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.coroutineContext

class MeetingSettingsRepoImpl(
    private val meetSettingsAPI: MeetSettingsAPI,
    val appPreferenceHelper: AppPreferenceHelper
) : MeetingSettingsRepo {

    /**
     * The cached copy is used only when hasCalledMeetAPIOnce is set and the stored string is
     * non-empty; for example, on a first run the flag is false, so the API is called, and later
     * calls parse preferences instead.
     */
    override suspend fun getVideoSettings(): Resource<VideoSettings> {
        val videoSetting = appPreferenceHelper.zalvaraMeetSettings
        return if (appPreferenceHelper.hasCalledMeetAPIOnce && !videoSetting.isNullOrEmpty()) {
            val data = Gson().fromJson(videoSetting, VideoSettings::class.java)
            Resource.success(data)
        } else {
            val response = meetSettingsAPI.getMeetSettingsFromAPI()
            // No response body at all means the request failed
            val responseData = response?.data
                ?: return Resource.error(AppConstants.SOMETHING_WENT_ERNG)
            // An empty or null list leaves the flag unset, so the next call tries the API again,
            // and the result is parsed from whatever string preferences already hold.
            val data = if (!responseData.data.isNullOrEmpty()) {
                appPreferenceHelper.hasCalledMeetAPIOnce = true
                // Only the first item is used, and passing false keeps saveVideoSettings from
                // sending the settings just fetched back to the server.
                val videoSettings = responseData.data.first().videoSettings
                saveVideoSettings(videoSettings, false)
                Resource.success(videoSettings)
            } else {
                val defaultSetting =
                    Gson().fromJson(videoSetting, VideoSettings::class.java)
                Resource.success(defaultSetting)
            }
            data
        }
    }

    override fun saveVideoSettings(videoSettings: VideoSettings, saveRemote: Boolean) {
        val videoSetting = Gson().toJson(videoSettings)
        appPreferenceHelper.zalvaraMeetSettings = videoSetting
        if (saveRemote) meetSettingsAPI.saveMeetSettingsAPI(videoSettings)
    }

    override fun getMeetSettingsAsFlow() =
        flow { emitAll(appPreferenceHelper.getVideoSettingAsFlow(coroutineContext)) }.map {
            Gson().fromJson(
                it,
                VideoSettings::class.java
            )
        }


    override fun getMeetSettingsConfigAsFlow() =
        flow { emitAll(appPreferenceHelper.getVideoSettingConfigAsFlow(coroutineContext)) }.map {
            Gson().fromJson(
                it,
                VideoSettingsConfig::class.java
            )
        }

    override fun updateCustomTimeSlot(videoSettings: VideoSettings) {
        val customSlot = Gson().toJson(videoSettings)
        // Custom slots go to their own preference field, so saving them leaves zalvaraMeetSettings
        // untouched.
        appPreferenceHelper.zalvaraMeetCustomSlots = customSlot
    }

    override fun getCustomTimeSlot(): VideoSettings? {
        val customSlot = appPreferenceHelper.zalvaraMeetCustomSlots
        return Gson().fromJson(
            customSlot,
            VideoSettings::class.java
        )
    }
}
