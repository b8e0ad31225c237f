/*
 * AcceptedCtaAction carrying a profile id and a communication flag; premium status defaults to
 * false and the experiment bucket to A.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

data class ViewContactDetailsAction(val profileId: String, val canCommunicate: Boolean, val isCurrentPremiumUser: Boolean = false,
                                    val whatsappExperiment: ExperimentBucket = ExperimentBucket.A) : AcceptedCtaAction()
