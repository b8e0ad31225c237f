/*
 * Reads the connected profiles once when created and posts them as the sheet's state. After that,
 * each sheet action is turned into a gamification tracking event, sent by name.
 */
package com.zalvara.android.di.referral

import androidx.lifecycle.viewModelScope
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.zalvara.android.di.experiment.ExperimentRepository
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.NumberVerificationViewModel
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.VerifiedState
import com.zalvara.android.tracking.MalePaPhoneVerifiedLayerEvent
import com.zalvara.android.ui.bulk_interest.ui.listing.ExperimentGate
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/**
 * Drives the phone-verified sheet: the requests that waited for the verified number went to the
 * connected profiles, so the sheet shows them; with none stored, no request was sent.
 */
class ReferralUseCase(
    private val experimentRepository: ExperimentRepository,
    private val connectedProfilesRepo: ConnectedProfilesRepo,
    private val dispatchers: AppCoroutineDispatchers
) : BaseViewModel<NumberVerificationViewModel, ExperimentGate>() {

    /**
     * Runs on diskIO. Example: two stored profiles post VerifiedState(true, both), and none posts
     * VerifiedState(false, empty list).
     */
    init {
        viewModelScope.launch(dispatchers.diskIO) {
            val profiles = connectedProfilesRepo.getAll()
            postState(VerifiedState(profiles.isNotEmpty(), profiles))
        }
    }

    fun sendEvent(action: PhoneVerifiedAction) {
        // This when is an expression, so it must cover every PhoneVerifiedAction; a new action
        // will not compile until it gets an event here.
        val event = when (action) {
            is PhoneVerifiedAction.SheetSettledEvent -> MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_shown
            is PhoneVerifiedAction.RequestSentEvent -> MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_available
            is PhoneVerifiedAction.RequestSkippedEvent -> MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_not_available
        }
        // The enum constant's name is the tracked string, so renaming a constant changes what is
        // recorded.
        experimentRepository.trackGamificationEvent(event.name)
    }
}
