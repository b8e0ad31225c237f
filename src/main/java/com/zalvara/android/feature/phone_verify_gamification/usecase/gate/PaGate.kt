/*
 * Contract that answers one gate query per call, with Session supplying logout.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

import com.evvitix.helpers.session.Session

interface PaGate : Session {
    fun evaluate(requestDTO: GateRequest): GateResult
}
