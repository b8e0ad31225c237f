/*
 * Keeps the meet video settings shown in the UI. From init, it collects the repo's config flow,
 * and every emission sets videoSettingsConfig, whose setter reloads the stored settings.
 * updateVideoSetting validates a setting against the config options and builds a VideoSettingsUI
 * with its preference and availability labels. It then starts an asynchronous save through the
 * repo and posts the result to LiveData. The preference label resolves only after the config has
 * arrived.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor
import com.zalvara.android.chat.meet.settings.RequestDTO as VideoSettingsRequest
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.ui.chat.meet.utils.getFormattedTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MeetSettingsViewmodel(
    internal val meetingSettingsRepo: MeetingSettingsRepo,
    private val validateZalvaraMeetSettings: VideoSettingsProcessor,
) : ViewModel() {

    private val mutableSettingsLiveData = MutableLiveData<VideoSettingsUI>()

    val meetSettingsLiveData: LiveData<VideoSettingsUI> get() = mutableSettingsLiveData

    val videoSettingsConfigFlow: Flow<VideoSettingsConfig?> by lazy {
        meetingSettingsRepo.getMeetSettingsConfigAsFlow()
    }

    var videoSettingsConfig: VideoSettingsConfig? = null
    set(value) {
        field = value
         getSettings()
    }

    private fun getSelectedAvailability(videoSettings: VideoSettings?): String {
        // Builds text in the form "<from time> to <to time>, <days>". Null settings give an empty
        // string.
        val selectedAvailability = videoSettings?.let { settings ->
           "${getFormattedTime(settings.fromHour, settings.fromMin)} to " +
                   "${getFormattedTime(settings.toHour, settings.toMin)}, ${settings.days}"
        }.orEmpty()
        return selectedAvailability
    }

    private fun getSelectedPreferences(videoSettings: VideoSettings?): String {
        // Finds the option whose first value equals the setting. With no config or no match, the
        // label is empty.
        val selectedPreferences =videoSettingsConfig?.setting?.find {
            it.value?.get(0) == videoSettings?.setting
        }?.displayValueTrimmed.orEmpty()
        return selectedPreferences
    }

    private fun getSettings() {
        viewModelScope.launch(Dispatchers.Default) {
            val resource = meetingSettingsRepo.getVideoSettings()
            // saveRemote = false is passed when the loaded settings are re-saved after validation.
            updateVideoSetting(newSetting = resource.data, saveRemote = false)
        }
    }

    /**
     * init sits below the property declarations, so the flow and the LiveData it relies on already
     * exist when it runs.
     */
    init {
        observeVideoSettingsConfigData()
    }

    private fun observeVideoSettingsConfigData() {
        videoSettingsConfigFlow
            .onEach { videoSettingsConfig = it }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    fun getCustomVideoSettings():VideoSettings? {
      return  meetingSettingsRepo.getCustomTimeSlot()
    }

    fun updateCustomTimeSlot(newSetting: VideoSettings?){
        newSetting?.let {
            meetingSettingsRepo.updateCustomTimeSlot(newSetting)
        }
    }

    fun updateVideoSetting(
        newSetting: VideoSettings?,
        saveRemote: Boolean = true
    ) {
        // A null setting is ignored: nothing is validated, saved or posted.
        newSetting?.let {
            val updatedSettings =
                validateZalvaraMeetSettings.process(VideoSettingsRequest(newSetting,
                    videoSettingsConfig?.setting
                )).validatedSettings

            val videoSettingsUI = VideoSettingsUI(
                updatedSettings,
                getSelectedPreferences(updatedSettings),
                getSelectedAvailability(updatedSettings)
            )
          // The save is not awaited, so the UI can update before it finishes. postValue is used
          // because getSettings calls this from a background thread.
          viewModelScope.launch(Dispatchers.Default) {
              meetingSettingsRepo.saveVideoSettings(updatedSettings, saveRemote)
          }
            mutableSettingsLiveData.postValue(videoSettingsUI)
        }
    }
}
