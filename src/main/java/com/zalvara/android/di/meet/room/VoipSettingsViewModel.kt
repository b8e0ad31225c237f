package com.zalvara.android.di.meet.room

import androidx.lifecycle.viewModelScope
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor
import com.zalvara.android.chat.meet.settings.RequestDTO as VideoSettingsRequest
import com.zalvara.android.di.meet.session.VoipBannerRepository
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.ui.chat.meet.utils.getFormattedTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The voice and video call settings screen: loads the member's settings, passes every change
 * through VideoSettingsProcessor and saves the settings when the screen stops, if they changed.
 */
class VoipSettingsViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val videoSettingsProcessor: VideoSettingsProcessor,
    private val voipBannerRepository: VoipBannerRepository
) : BaseViewModel<ViewState2, ViewEvent>() {

    private var videoSettingsConfig: VideoSettingsConfig? = null

    // The settings as loaded and as last shown; a save happens only when the two differ.
    private var loadedSettings: VideoSettings? = null
    private var currentSettings: VideoSettings? = null

    fun loadSettings() {
        viewModelScope.launch(Dispatchers.Default) {
            videoSettingsConfig = meetingSettingsRepo.getMeetSettingsConfigAsFlow().first()
            val settings = meetingSettingsRepo.getVideoSettings().data ?: return@launch
            loadedSettings = settings
            updateViewState(settings)
        }
    }

    /**
     * Null settings (not loaded yet) change nothing.
     */
    fun updateViewState(videoSettings: VideoSettings?) {
        videoSettings ?: return
        val validated = videoSettingsProcessor.process(
            VideoSettingsRequest(videoSettings, videoSettingsConfig?.setting)
        ).validatedSettings
        currentSettings = validated
        postState(ViewState2(validated, selectedPreference(validated), selectedAvailability(validated)))
    }

    fun dismissBanner() {
        voipBannerRepository.setHasShownVoiceLaunchBanner(true)
    }

    fun saveSettingsIfChanged() {
        val settings = currentSettings ?: return
        if (settings == loadedSettings) return
        meetingSettingsRepo.saveVideoSettings(settings)
        voipBannerRepository.markMeetSettingsChanged()
        loadedSettings = settings
    }

    // The label of the config option whose first value is the saved setting; empty when none.
    private fun selectedPreference(videoSettings: VideoSettings): String =
        videoSettingsConfig?.setting?.find { it.value?.firstOrNull() == videoSettings.setting }
            ?.displayValueTrimmed.orEmpty()

    private fun selectedAvailability(videoSettings: VideoSettings): String =
        "${getFormattedTime(videoSettings.fromHour, videoSettings.fromMin)} to " +
                "${getFormattedTime(videoSettings.toHour, videoSettings.toMin)}, ${videoSettings.days}"
}
