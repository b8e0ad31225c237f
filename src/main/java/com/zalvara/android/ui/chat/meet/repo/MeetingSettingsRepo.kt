/*
 * Declares access to meeting video settings: streaming and one-shot reads, a configuration flow,
 * and storing of settings and of a custom time slot.
 */
package com.zalvara.android.ui.chat.meet.repo

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import kotlinx.coroutines.flow.Flow

interface MeetingSettingsRepo {
    fun getMeetSettingsAsFlow(): Flow<VideoSettings>
    fun getMeetSettingsConfigAsFlow(): Flow<VideoSettingsConfig>
    suspend fun getVideoSettings(): Resource<VideoSettings>
    fun getCustomTimeSlot(): VideoSettings?
    fun saveVideoSettings(videoSettings: VideoSettings, saveRemote: Boolean = true)
    fun updateCustomTimeSlot(videoSettings: VideoSettings)
}
