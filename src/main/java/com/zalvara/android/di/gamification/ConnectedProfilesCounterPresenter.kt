package com.zalvara.android.di.gamification

import androidx.lifecycle.viewModelScope
import com.zalvara.android.di.experiment.ExperimentRepository
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The footer counter of profiles that the member connected with before verifying the number: shown
 * while the male PA status allows the counter and at least one profile waits.
 */
class ConnectedProfilesCounterPresenter(
    private val experimentRepository: ExperimentRepository,
    private val paStatusStore: PaStatusStore,
    private val connectedProfilesRepo: ConnectedProfilesRepo,
    private val dispatchers: AppCoroutineDispatchers
) : BaseViewModel<ConnectedProfilesState, ConnectedProfilesEvent>() {

    init {
        viewModelScope.launch(dispatchers.diskIO) {
            paStatusStore.observeStatus()
                .combine(connectedProfilesRepo.observeCount()) { status, count -> toState(status, count) }
                .collect { postState(it) }
        }
    }

    private fun toState(status: MalePaStatus, count: Int): ConnectedProfilesState = when {
        status != MalePaStatus.CAN_SHOW_COUNTER || count <= 0 -> HiddenCounterState
        count == 1 -> SingleProfileState(count)
        else -> MultipleProfilesState(count)
    }

    fun onAction(action: ConnectedProfilesActions) {
        when (action) {
            ConnectedProfilesActions.CounterAction.VerifyNumberClicked -> {
                experimentRepository.track(
                    MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_connection_counter_footer,
                    COUNTER_SOURCE
                )
                postEvent(VerifyNumberRequested)
            }
        }
    }

    private companion object {
        const val COUNTER_SOURCE = "connection_counter_footer"
    }
}
