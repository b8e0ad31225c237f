/*
 * The count of waiting profiles is collected from creation until the view model's scope ends, and
 * each value becomes a new LayerState. Layer actions map one to one to tracking names.
 * VerifyNowClick is the only action that also sends the CTA tracking with its source and posts
 * VerificationStarted.
 */
package com.zalvara.android.di.reward

import androidx.lifecycle.viewModelScope
import com.evvitix.helpers.viewmodel.BaseViewModel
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Drives the phone verification layer: it shows how many connected profiles wait for the
 * verified number, and records what the member does on the layer.
 */
class PhoneVerifyGamificationViewModel(
    private val experimentRepository: ExperimentRepository,
    private val paStatusStore: PaStatusStore,
    private val connectedProfilesRepo: ConnectedProfilesRepo,
    private val dispatchers: AppCoroutineDispatchers
) : BaseViewModel<PhoneVerifyGamificationState, PhoneVerifyGamificationEvent>() {

    /**
     * Each new count replaces the layer state. Example: counts 3 then 2 post LayerState(3) and
     * then LayerState(2).
     */
    init {
        viewModelScope.launch(dispatchers.diskIO) {
            connectedProfilesRepo.observeCount()
                .flowOn(dispatchers.diskIO)
                .collect { postState(LayerState(it)) }
        }
    }

    /**
     * Every action sends one layer tracking name taken from an enum constant's name, so renaming a
     * constant changes the recorded string.
     */
    fun onAction(action: LayerAction) {
        when (action) {
            is ExpandedEvent ->
                experimentRepository.trackGamificationEvent(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_shown.name)
            is CloseIconClick ->
                experimentRepository.trackGamificationEvent(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_closed.name)
            is CloseClick ->
                experimentRepository.trackGamificationEvent(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_do_this_later.name)
            is VerifyNowClick -> {
                experimentRepository.trackGamificationEvent(MalePaPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_verify_now.name)
                // The CTA event carries the action's eventSource, so where the tap came from is
                // recorded with it.
                experimentRepository.track(
                    MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_phone_verification_gamification_layer,
                    action.eventSource
                )
                // Posted only after both tracking calls, so the screen acts on it once tracking
                // has been sent.
                postEvent(PhoneVerifyGamificationEvent.VerificationStarted)
            }
        }
    }
}
