package com.zalvara.android.di.referral

import androidx.lifecycle.viewModelScope
import com.zalvara.android.di.experiment.ExperimentRepository
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.NumberVerificationViewModel
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction.RequestSentEvent
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction.RequestSkippedEvent
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.PhoneVerifiedAction.SheetSettledEvent
import com.zalvara.android.modules.gamification.phoneverify.presentation.verified.VerifiedState
import com.zalvara.android.tracking.MalePaPhoneVerifiedLayerEvent
import com.zalvara.android.ui.bulk_interest.ui.listing.ExperimentGate
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The phone-verified sheet: the requests that waited for the member's number went out to the
 * recorded profiles, whose pictures it shows; its steps are tracked with the screen that opened it.
 */
class ReferralUseCase(
    private val experimentRepository: ExperimentRepository,
    private val connectedProfilesRepo: ConnectedProfilesRepo,
    private val dispatchers: AppCoroutineDispatchers
) : BaseViewModel<NumberVerificationViewModel, ExperimentGate>() {

    init {
        viewModelScope.launch(dispatchers.diskIO) {
            val profiles = connectedProfilesRepo.getConnectedProfiles()
            postState(VerifiedState(profiles.isNotEmpty(), profiles))
        }
    }

    fun sendEvent(action: PhoneVerifiedAction) {
        val event = when (action) {
            is SheetSettledEvent -> MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_shown
            is RequestSentEvent -> MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_available
            is RequestSkippedEvent -> MalePaPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_not_available
        }
        experimentRepository.trackGamificationEvent(event.name, action.eventSource)
    }
}
