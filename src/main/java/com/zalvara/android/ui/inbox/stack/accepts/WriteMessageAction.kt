package com.zalvara.android.ui.inbox.stack.accepts

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Action used to write a message.
 */
data class WriteMessageAction(
    val profileId: String,
    val canCommunicate: Boolean,
    val isCurrentPremiumUser: Boolean = false,
    val writeMessageExperiment: ExperimentBucket = ExperimentBucket.A,
    val whatsappExperiment: ExperimentBucket = ExperimentBucket.A
): AcceptedCtaAction()
