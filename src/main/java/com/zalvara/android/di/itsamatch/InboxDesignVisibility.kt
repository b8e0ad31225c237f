/*
 * Gates inbox revamp features on two conditions: the design case must report variant B and the
 * filter experiment bucket must be B. Every feature check except isInBucketB returns that same
 * combined result, so those features turn on or off together.
 */
package com.zalvara.android.di.itsamatch

import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class InboxDesignVisibility(
  private val filterExperimentBucket: ExperimentBucket,
  private val inboxDesignCase: InboxDesignCase,
) {
    private fun isInboxDesignActive(): Boolean {
        return inboxDesignCase.isVariantB() && ExperimentBucket.B == filterExperimentBucket
    }

    fun isInboxDesignEnabled(): Boolean {
        return isInboxDesignActive()
    }

    fun isFilterEnabled(): Boolean {
        return isInboxDesignActive()
    }

    fun isRequestTabEnabled(): Boolean {
        return isInboxDesignActive()
    }

    fun isMatchesTabEnabled(): Boolean {
        return isInboxDesignActive()
    }

    /**
     * Unlike the feature checks, this ignores the design case.
     */
    fun isInBucketB(): Boolean {
        return ExperimentBucket.B == filterExperimentBucket
    }

    fun isShortlistTabEnabled(): Boolean {
        return isInboxDesignActive()
    }
}
