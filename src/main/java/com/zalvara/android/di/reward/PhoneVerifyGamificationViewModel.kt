package com.zalvara.android.di.reward

import androidx.lifecycle.viewModelScope
import com.zalvara.android.di.experiment.ExperimentRepository
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.CloseClick
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.CloseIconClick
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.ExpandedEvent
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.LayerAction
import com.zalvara.android.rewards.phoneverify.presentation.layer.viewmodel.action.VerifyNowClick
import com.zalvara.android.tracking.MalePaPhoneVerifyGamificationLayerEvent
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The phone verification layer: its text follows the number of profiles waiting for the member's
 * number to be verified, and each action is tracked with the screen that opened the layer.
 */
class PhoneVerifyGamificationViewModel(
    private val experimentRepository: ExperimentRepository,
    private val paStatusStore: PaStatusStore,
    private val connectedProfilesRepo: ConnectedProfilesRepo,
    private val dispatchers: AppCoroutineDispatchers
) : BaseViewModel<PhoneVerifyGamificationState, PhoneVerifyGamificationEvent>() {

    init {
        viewModelScope.launch(dispatchers.diskIO) {
            connectedProfilesRepo.observeCount().collect { postState(LayerState(it)) }
        }
    }

    fun onAction(action: LayerAction) {
        when (action) {
            is ExpandedEvent -> track(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_shown, action)
            is CloseClick -> track(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_do_this_later, action)
            is CloseIconClick -> track(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_closed, action)
            is VerifyNowClick -> {
                track(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_verify_now, action)
                experimentRepository.track(
                    MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_phone_verification_gamification_layer,
                    action.eventSource
                )
                postEvent(VerifyNowRequested)
            }
        }
    }

    private fun track(event: MalePaPhoneVerifyGamificationLayerEvent, action: LayerAction) {
        experimentRepository.trackGamificationEvent(event.name, action.eventSource)
    }
}
