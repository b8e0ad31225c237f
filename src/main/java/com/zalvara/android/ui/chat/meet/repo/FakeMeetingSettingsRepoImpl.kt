/*
 * Serves fixed meeting settings without any backend: the flow and suspend reads return the same
 * hard-coded VideoSettings with both video and voice flags null, the config flow parses a bundled
 * JSON asset, and every write is ignored.
 */
package com.zalvara.android.ui.chat.meet.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.core.assets.AssetReader
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class FakeMeetingSettingsRepoImpl : MeetingSettingsRepo {
    override fun getMeetSettingsAsFlow(): Flow<VideoSettings> {
        return flowOf(
            VideoSettings(
                timezone = "Asia/Calcutta",
                days = "everyday",
                setting = "none",
                videoEnable = null,
                voiceEnable = null
            )
        )
    }

    override fun getMeetSettingsConfigAsFlow(): Flow<VideoSettingsConfig> {

        // The asset is read and parsed only when the flow is collected, again on each collection;
        // malformed JSON makes Gson throw to the collector.
        return flow {
            emit(
                Gson().fromJson(
                    AssetReader.readJson(fileName = "meet/meet_settings_config_response.json"),
                    object : TypeToken<VideoSettingsConfig>() {}.type
                )
            )
        }
    }

    override suspend fun getVideoSettings(): Resource<VideoSettings> {
        return Resource.success(
            VideoSettings(
                timezone = "Asia/Calcutta",
                days = "everyday",
                setting = "none",
                videoEnable = null,
                voiceEnable = null
            )
        )
    }

    /**
     * No custom slot is ever kept, so this returns null even after updateCustomTimeSlot.
     */
    override fun getCustomTimeSlot(): VideoSettings? {
        return null
    }

    /**
     * Either value of saveRemote is ignored, and a later getVideoSettings still returns the fixed
     * defaults.
     */
    override fun saveVideoSettings(videoSettings: VideoSettings, saveRemote: Boolean) {

    }

    override fun updateCustomTimeSlot(videoSettings: VideoSettings) {

    }
}
