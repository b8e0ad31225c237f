package com.zalvara.android.di.meet.call

import androidx.lifecycle.viewModelScope
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.g.p.d.config.VideoSettingsUpdater
import com.zalvara.android.g.p.d.resolver.SettingUpdater
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.zalvara.android.g.p.d.config.RequestDTO as OptInRequest
import com.zalvara.android.g.p.d.resolver.RequestDTO as SettingRequest

/**
 * Holds the call settings sheet's state: the stored settings with their options, and stores the
 * setting that the member picks for a call type, switching that call type on.
 */
class MeetCallStore(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val preferenceHelper: AppPreferenceHelper,
    private val videoSettingsUpdater: VideoSettingsUpdater,
    private val settingUpdater: SettingUpdater
) : BaseViewModel<SettingsState, SettingsEvent>() {

    /** The call type whose settings were fetched, so a repeated request fetches nothing. */
    private var loadedFor: CallType? = null

    init {
        viewModelScope.launch {
            meetingSettingsRepo.getMeetSettingsConfigAsFlow()
                .combine(meetingSettingsRepo.getMeetSettingsAsFlow()) { config, settings ->
                    SettingsState(config, settings, preferenceHelper.loggerDisplayName)
                }
                .collect { postState(it) }
        }
    }

    /**
     * The meet permissions count as granted once they were all granted and stored so.
     */
    fun isPermissionGranted(): Boolean =
        preferenceHelper.areAllPermissionGrantedForZalvaraMeet()?.toBoolean() == true

    fun resetState() {
        loadedFor = null
        postState(SettingsState())
        // The settings flows emit only on a change, so the state is filled again from what they
        // hold now; its render then asks the server for the settings again.
        viewModelScope.launch {
            postState(
                SettingsState(
                    meetingSettingsRepo.getMeetSettingsConfigAsFlow().first(),
                    meetingSettingsRepo.getMeetSettingsAsFlow().first(),
                    preferenceHelper.loggerDisplayName
                )
            )
        }
    }

    /**
     * Fetches the member's settings from the server once per call type and stores them locally;
     * the stored settings reach the state through the settings flow.
     */
    fun loadSettings(callType: CallType) {
        if (loadedFor == callType) return
        loadedFor = callType
        viewModelScope.launch(Dispatchers.IO) {
            meetingSettingsRepo.getVideoSettings().data?.let {
                meetingSettingsRepo.saveVideoSettings(it, false)
            }
        }
    }

    /**
     * Stores the picked setting and switches the call type on; without a call type or stored
     * settings nothing is saved.
     */
    fun saveSetting(value: String, callType: CallType?) {
        val type = callType ?: return
        val current = state.value ?: return
        val withSetting = settingUpdater(
            SettingRequest(value, current.settings, current.config?.setting, false)
        ).updatedSettings
        val optedIn = videoSettingsUpdater(OptInRequest(withSetting, false, type)).updatedSettings ?: return
        viewModelScope.launch(Dispatchers.IO) {
            meetingSettingsRepo.saveVideoSettings(optedIn)
            postEvent(SettingsEvent.SettingSaved)
        }
    }
}
