package com.zalvara.kmm.registration.domain.usecase.create_reg_session

import com.zalvara.kmm.helpers.IdGenerator

class CreateRegSessionUseCase : RegSessionCreator {

    /**
     * Random choice is restricted to A and B.
     */
    private val allowedBuckets = listOf(
        ExperimentBucket.A,
        ExperimentBucket.B
    )

    // Picked once at random and reused for every session created by this instance
    val bucket by lazy {
        allowedBuckets.random()
    }

    /**
     * Each call gets a new session id, but the same bucket as every other call on this instance.
     */
    override fun invoke(): RegSessionCreator.RegSessionInfo {
        return RegSessionCreator.RegSessionInfo(
            bucket = bucket,
            sessionId = "mobile_${IdGenerator.generate()}"
        )
    }
}
