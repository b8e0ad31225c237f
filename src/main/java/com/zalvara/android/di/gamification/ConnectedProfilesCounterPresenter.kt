/*
 * Combines the member's verification status with the stored count of connected profiles into one
 * counter state, and turns a tap on the verify link into a tracked event plus a one-off screen
 * event.
 */
package com.zalvara.android.di.gamification

import androidx.lifecycle.viewModelScope
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.zalvara.android.di.experiment.ExperimentRepository
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Counts the profiles connected to while the number is unverified. The count shows only while
 * the member's status allows the counter.
 */
class ConnectedProfilesCounterPresenter(
    private val experimentRepository: ExperimentRepository,
    private val paStatusStore: PaStatusStore,
    private val connectedProfilesRepo: ConnectedProfilesRepo,
    private val dispatchers: AppCoroutineDispatchers
) : BaseViewModel<ConnectedProfilesState, ConnectedProfilesEvent>(), ConnectedProfilesActions {

    /**
     * Collection lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch(dispatchers.diskIO) {
            // combine waits for a first value from both flows, then rebuilds the state on every
            // new status or count, using the latest value of the other.
            paStatusStore.observeStatus()
                .combine(connectedProfilesRepo.observeCount().flowOn(dispatchers.diskIO)) { status, count ->
                    stateFor(status, count)
                }
                .collect { postState(it) }
        }
    }

    /**
     * Status decides first: without CAN_SHOW_COUNTER any count gives NoProfilesState; with it, 1
     * gives SingleProfileState(1), 3 gives MultipleProfilesState(3), and 0 gives NoProfilesState.
     */
    private fun stateFor(status: MalePaStatus, count: Int): ConnectedProfilesState = when {
        status != MalePaStatus.CAN_SHOW_COUNTER -> NoProfilesState
        count == 1 -> SingleProfileState(count)
        count > 1 -> MultipleProfilesState(count)
        else -> NoProfilesState
    }

    override fun onAction(action: ConnectedProfilesActions.CounterAction) {
        when (action) {
            ConnectedProfilesActions.CounterAction.VerifyNumberClicked -> {
                // The event name sent is the enum constant's name; it is tracked before the screen
                // is told to start verification.
                experimentRepository.trackGamificationEvent(
                    MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_connection_counter_footer.name
                )
                postEvent(ConnectedProfilesEvent.VerificationStarted)
            }
        }
    }
}
