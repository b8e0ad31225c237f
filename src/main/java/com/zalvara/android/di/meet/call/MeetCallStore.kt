package com.zalvara.android.di.meet.call

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.g.p.d.config.VideoSettingsUpdater
import com.zalvara.android.g.p.d.resolver.SettingUpdater
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import com.evvitix.helpers.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.zalvara.android.g.p.d.config.RequestDTO as OptOutRequest
import com.zalvara.android.g.p.d.resolver.RequestDTO as SettingRequest

/**
 * The call settings sheet of one call type: loads the settings config and the member's settings,
 * and saves the option chosen, opting the call type out when the option is the one that warns.
 */
class MeetCallStore(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val videoSettingsUpdater: VideoSettingsUpdater,
    private val settingUpdater: SettingUpdater
) : BaseViewModel<SettingsState, SettingsEvent>() {

    private var loadedFor: CallType? = null

    /**
     * The settings are read once per call type; the sheet asks again on every state it renders.
     */
    fun loadSettings(callType: CallType) {
        if (loadedFor == callType) return
        loadedFor = callType
        viewModelScope.launch(Dispatchers.Default) {
            val config = meetingSettingsRepo.getMeetSettingsConfigAsFlow().first()
            val settings = meetingSettingsRepo.getMeetSettingsAsFlow().first()
            postState(SettingsState(config, settings, labelOf(config, settings)))
        }
    }

    fun saveSetting(value: String, callType: CallType?) {
        val current = state.value ?: return
        val config = current.config
        val isOptingOut = config?.setting?.find { it.firstValue == value }?.showWarning ?: false
        val resolved = settingUpdater(SettingRequest(value, current.settings, config?.setting, isOptingOut)).updatedSettings
        val updated = if (callType != null) {
            videoSettingsUpdater(OptOutRequest(resolved, isOptingOut, callType)).updatedSettings
        } else {
            resolved
        }
        updated?.let {
            meetingSettingsRepo.saveVideoSettings(it)
            postState(current.copy(settings = it, label = labelOf(config, it)))
            postEvent(SettingSaved)
        }
    }

    /**
     * Granted once the member allowed every permission that calls need.
     */
    fun isPermissionGranted(): Boolean =
        "true".equals(appPreferenceHelper.areAllPermissionGrantedForZalvaraMeet(), ignoreCase = true)

    /**
     * Forgets what was shown, so the next load reads the settings again.
     */
    fun resetState() {
        loadedFor = null
        postState(SettingsState())
    }

    private fun labelOf(config: VideoSettingsConfig?, settings: VideoSettings?): String? =
        config?.setting?.find { it.firstValue == settings?.setting }?.displayValueTrimmed
}
