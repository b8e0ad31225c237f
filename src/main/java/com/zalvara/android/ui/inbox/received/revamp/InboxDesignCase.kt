/*
 * True only when the held experiment bucket is B, which makes the adapter use v2 headers.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class InboxDesignCase(private val inboxDesignExperimentBucket: ExperimentBucket) {

    fun isVariantB() = ExperimentBucket.B == inboxDesignExperimentBucket

}
