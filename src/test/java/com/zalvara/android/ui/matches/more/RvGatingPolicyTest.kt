/*
 * Checks when the experiment policy gates a listing. The policy gates only while the supplied
 * bucket is B, and then only for no type, the default type or recent visitors; shortlisted stays
 * open.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RvGatingPolicyTest {

    @Test
    fun onlyBucketBGatesAndOnlyRecentVisitorsAmongListings() {
        var bucket = ExperimentBucket.B
        // The lambda captures the local var, so reassigning bucket later changes what the policy
        // sees without building a new policy.
        val policy = RvGatingPolicy { bucket }

        assertTrue(policy.isGatedFor())
        assertTrue(policy.isGatedFor(ProfileTypeConstants.def))
        assertTrue(policy.isGatedFor(ProfileTypeConstants.recent_visitors))
        assertFalse(policy.isGatedFor(ProfileTypeConstants.shortlisted))

        // the bucket is read on each call
        bucket = ExperimentBucket.A
        assertFalse(policy.isGatedFor())
        assertFalse(policy.isGatedFor(ProfileTypeConstants.recent_visitors))
    }
}
