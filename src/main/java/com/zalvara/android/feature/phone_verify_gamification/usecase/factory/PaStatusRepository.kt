/*
 * Holds the current status in a state flow seeded from preferences, and writes each change to
 * both. The kind of request passed to handle chooses the path. A recalculation derives the status
 * from the gate and stores it. An update stores the given status, and a fetch only reads the flow.
 * Logout stores NOT_ALLOWED. Statuses are persisted by enum name, so every comparison against the
 * stored string uses name.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.factory

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.CounterRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaStatusRepository(
    private val allowMalePa: PaGate,
    private val preferenceHelper: IPreferenceHelper
) : PaStatusStore {

    /**
     * valueOf needs the stored string to be an exact constant name; otherwise construction throws.
     */
    private val statusFlow: MutableStateFlow<MalePaStatus> =
        MutableStateFlow(MalePaStatus.valueOf(preferenceHelper.malePaStatus))

    // A completed status is kept; otherwise the gate decides between counter, allowed and not allowed.
    private fun computeStatus(): MalePaStatus {
        return when {
            preferenceHelper.malePaStatus == MalePaStatus.COMPLETE.name -> MalePaStatus.COMPLETE
            // Counter is checked before allowed because the gate opens AllowedRequest whenever its
            // shared checks pass, so the reverse order would never yield CAN_SHOW_COUNTER.
            allowMalePa.evaluate(CounterRequest) == GateOpen -> MalePaStatus.CAN_SHOW_COUNTER
            allowMalePa.evaluate(AllowedRequest) == GateOpen -> MalePaStatus.ALLOWED
            else -> MalePaStatus.NOT_ALLOWED
        }
    }

    private fun persistStatus(status: MalePaStatus) {
        preferenceHelper.malePaStatus = status.name
        statusFlow.compareAndSet(statusFlow.value, status)
    }

    override fun handle(requestDTO: StatusRequest): MalePaStatus {
        return when (requestDTO) {

            RecalculateRequest ->
                computeStatus().also { persistStatus(it) }

            FetchStatusRequest ->
                statusFlow.value

            is UpdateStatus ->
                requestDTO.newStatus.also { persistStatus(it) }
        }
    }

    override fun logout() {
        persistStatus(MalePaStatus.NOT_ALLOWED)
    }

    override suspend fun observeStatus(): StateFlow<MalePaStatus> {
        return statusFlow
    }
}
