/*
 * Exposes meeting video settings and their config from MeetingSettingsRepo and writes changes
 * back. On construction it starts two collectors in viewModelScope: one caches each emitted config
 * in videoSettingsConfig, and the other hands each settings emission to onVideoSettingsReceived on
 * Dispatchers.Default. Edited settings are checked by VideoSettingsProcessor against the current
 * config before the repo saves them, while custom time slots go to the repo as given.
 */
package com.zalvara.android.di.meet.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor
import com.zalvara.android.chat.meet.settings.RequestDTO as VideoSettingsRequest
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AudioVideoSettingsViewModel constructor(private val meetingSettingsRepo: MeetingSettingsRepo, private val validateZalvaraMeetSettings: VideoSettingsProcessor) : ViewModel() {

    /**
     * Holds the last config the collector saw. It is null until the first emission, and a value
     * set through setVideoSettingsConfig is replaced by the next emission.
     */
    private var videoSettingsConfig: VideoSettingsConfig? = null

    /**
     * These lazy properties must stay above init, because Kotlin runs initializers and init blocks
     * in textual order and init reads both delegates.
     */
    private val videoSettingsConfigFlowLazy by lazy {
        meetingSettingsRepo.getMeetSettingsConfigAsFlow()
    }

    private val videoSettingsFlowLazy by lazy {
        meetingSettingsRepo.getMeetSettingsAsFlow()
    }

    init {
        observeVideoSettingsConfigData()
    }

    private fun observeVideoSettingsConfigData() {
        viewModelScope.launch {
            videoSettingsConfigFlow.collect {
                videoSettingsConfig = it
            }
        }

        videoSettingsFlowLazy
            .onEach { onVideoSettingsReceived(it) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    fun updateVideoSetting(newSetting: VideoSettings?) {
        newSetting?.let {
            viewModelScope.launch(Dispatchers.Default) {
                // Reads the config flow with first() instead of the cached field, so validation
                // does not depend on the collector having run yet. A null config passes a null
                // setting.
                val config = validateZalvaraMeetSettings.process(
                        VideoSettingsRequest(
                                updatedSettings = it,
                                settingsConfig = videoSettingsConfigFlow.first()?.setting
                        )
                ).validatedSettings

                meetingSettingsRepo.saveVideoSettings(config, false)
            }
        }
    }

    fun updateCustomTimeSlot(newSetting: VideoSettings?) {
        newSetting?.let {
            meetingSettingsRepo.updateCustomTimeSlot(it)
        }
    }

    val videoSettingsConfigFlow
        get() =
            videoSettingsConfigFlowLazy

    val videoSettingsFlow
        get() =
            videoSettingsFlowLazy

    fun getCustomVideoSettings(): VideoSettings? =
        meetingSettingsRepo.getCustomTimeSlot()

    fun getVideoSettingsConfig(): VideoSettingsConfig? = videoSettingsConfig

    fun setVideoSettingsConfig(videoSettingsConfig: VideoSettingsConfig?) {
        this.videoSettingsConfig = videoSettingsConfig
    }

    fun onVideoSettingsReceived(settings: VideoSettings) {}

}
