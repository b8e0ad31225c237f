/*
 * Contract for a status store: handle answers or applies a status request, observeStatus exposes
 * changes, and Session supplies logout.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.factory

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.evvitix.helpers.session.Session
import kotlinx.coroutines.flow.StateFlow

interface PaStatusStore : Session {

    fun handle(requestDTO: StatusRequest): MalePaStatus

    suspend fun observeStatus(): StateFlow<MalePaStatus>
}
