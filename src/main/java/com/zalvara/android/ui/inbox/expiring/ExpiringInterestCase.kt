package com.zalvara.android.ui.inbox.expiring

import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class ExpiringInterestCase(private val experimentExpiringInterestBucket: ExperimentBucket,
                           private val inboxDesignCase: InboxDesignCase) {


    fun getBucket() = experimentExpiringInterestBucket

    fun getInboxDesignCase() = inboxDesignCase
    /**
     * Bucket C alone turns on accept-all, independent of the design variant.
     */
    fun isAcceptAllEnabled() : Boolean = ExperimentBucket.C == experimentExpiringInterestBucket

    /**
     * Expiring UI needs both design variant B and experiment bucket B or C.
     */
    fun showUIForExpiring() = if(inboxDesignCase.isVariantB()) {
        when(experimentExpiringInterestBucket) {
            ExperimentBucket.B,ExperimentBucket.C -> true
            else -> false
        }
    }else {
        false
    }

}
