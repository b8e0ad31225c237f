package com.zalvara.kmm.registration.domain.usecase.create_reg_session

/**
 * Starts a registration session: a new session id and the experiment bucket it runs in.
 */
interface RegSessionCreator {
    operator fun invoke(): RegSessionInfo

    data class RegSessionInfo(
        val bucket: ExperimentBucket,
        val sessionId: String
    )
}
