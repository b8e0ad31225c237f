/*
 * Decides which voice/video calling banner to show, and moves it to Completed once calling is
 * enabled. On creation, and only for experiment bucket B, it loads meeting video settings on the
 * IO dispatcher, saves them and pushes them into a state flow. A collector on that flow then asks
 * the banner provider for the banner type and posts the matching state. An activation banner then
 * waits on the settings flow for the relevant call type to turn on, while a permissions banner
 * waits on the shared permission live data. Both paths, and acceptOptIn, end in enableCalling,
 * which marks the banner dismissed globally and posts Completed.
 */
package com.zalvara.android.di.meet.permission

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.zalvara.android.di.meet.session.VoipBannerRepository
import com.zalvara.android.g.p.d.presenter.BannerProvider
import com.zalvara.android.g.p.d.presenter.BannerStateProvider
import com.zalvara.android.g.p.d.presenter.BannerType
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import javax.inject.Provider

class OptInBannerViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val getZalvaraMeetBannerType: BannerProvider,
    private val voipBannerRepository: VoipBannerRepository,
    private val meetPermissionState: MeetPermissionState,
    private val voiceCallingExperiment: Provider<ExperimentBucket>
) : BaseViewModel<OptInBannerState, OptInBannerEvent>(), LiveViewModel<OptInBannerState, OptInBannerEvent>,
    OptInBannerContract {
    /**
     * Held only so onCleared can detach the forever-observer; null until a permissions banner is
     * shown.
     */
    private var permissionObserver: Observer<Boolean>? = null
    /**
     * Starts null; collectors skip null, so nothing is posted until fetchMeetSettings stores a
     * loaded value.
     */
    private val meetSettingsFlow = MutableStateFlow<VideoSettings?>(null)

    init {
        // Outside bucket B no settings are fetched, and this view model never posts a state on its
        // own.
        if (voiceCallingExperiment.get() == ExperimentBucket.B) fetchMeetSettings()
    }

    private fun fetchMeetSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null data result stops here, so observeBannerState is never started.
            meetingSettingsRepo.getVideoSettings().data?.apply {
                meetingSettingsRepo.saveVideoSettings(this, false)
                meetSettingsFlow.value = this
                observeBannerState()
            }
        }
    }

    private fun observeBannerState() {
        viewModelScope.launch {
            meetSettingsFlow.collect { videoSettings ->
                videoSettings?.run {
                    // The banner type comes from the provider, not from the collected settings;
                    // the settings only gate when it is evaluated.
                    when (val bannerType: BannerType = getZalvaraMeetBannerType.invoke().bannerType) {

                        is BannerType.ActivateCalling -> {
                            observeSettings(bannerType.callType)
                            state.postValue(
                                OptInBannerState.ActivateCalling(
                                    bannerType.callType
                                )
                            )
                        }

                        is BannerType.ShowPermissionsBanner -> {
                            observePermissionHandled()
                            state.postValue(
                                OptInBannerState.ShowPermissionsBanner(
                                    bannerType.callType
                                )
                            )
                        }

                        BannerType.HiddenBanner -> state.postValue(OptInBannerState.Hidden)
                        BannerType.NoBanner -> state.postValue(OptInBannerState.Completed)
                    }
                }
            }
        }
    }

    private fun observeSettings(callType: CallType) {
        viewModelScope.launch {
            with(meetingSettingsRepo.getMeetSettingsAsFlow()) {
                collect {
                    if (callType == CallType.Video && it.videoEnable == true) {
                        enableCalling()
                        // This cancel ends the launched coroutine, stopping collection after the
                        // first enabled emission so enableCalling runs once.
                        cancel()
                    }
                    if (callType == CallType.Voice && it.voiceEnable == true) {
                        enableCalling()
                        cancel()
                    }
                }
            }
        }
    }

    private fun observePermissionHandled() {
        with(Observer<Boolean> { granted ->
            if (granted) enableCalling()
        }) {

            // observeForever is not tied to a lifecycle, so the observer must be removed in
            // onCleared.
            meetPermissionState.meetPermissionHandled.observeForever(this)
            permissionObserver = this

        }
    }

    override fun acceptOptIn() {
        // Sets the persisted manually-opted-out flag before completing.
        voipBannerRepository.markVoiceVideoOptedOut()
        enableCalling()
    }

    override fun onCleared() {
        super.onCleared()
        permissionObserver?.apply { meetPermissionState.meetPermissionHandled.removeObserver(this) }
    }

    fun markVoiceLaunchBannerShown() =
        voipBannerRepository.setHasShownVoiceLaunchBanner(true)

    override fun enableCalling() {
        BannerStateProvider.setBannerDismissed(true)
        // postValue accepts calls from any thread and delivers the state on the main thread.
        state.postValue(OptInBannerState.Completed)
    }
}
