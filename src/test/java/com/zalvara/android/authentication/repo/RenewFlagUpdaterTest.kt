/*
 * Feeds RenewFlagUpdater batches parsed from JSON with Gson and reads the is_renew_membership
 * preference it writes. The bucket supplier decides which part of the batch holds the flag. The
 * single test runs its steps in order against one preference store, so each assertion depends on
 * what the previous step stored.
 */
package com.zalvara.android.authentication.repo

import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenewFlagUpdaterTest {

    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    /**
     * Gson builds the batch straight from JSON text, so each step states only the sections it
     * needs.
     */
    private fun batch(json: String) = Gson().fromJson(json, MemberAndAppData::class.java)

    /**
     * The two sections disagree, false under memberships and true in the member's account, so the
     * stored value shows which one was read.
     */
    private val renewingMember = """{
        "memberships": {"data": {"renew_membership": false}},
        "memberData": {"data": [{"account": {"memberlogin": "M1", "renew_membership": true}}]}
    }"""

    @Test
    fun bucketPicksTheSourceOfTheRenewFlagAndMissingDataKeepsTheStoredOne() {
        // Bucket B reads the memberships section.
        RenewFlagUpdater({ ExperimentBucket.B }, prefs).saveRenewFlag(batch(renewingMember))
        assertFalse(prefs.getBooleanPreference("is_renew_membership"))

        // Any other bucket reads the first member entry's account.
        RenewFlagUpdater({ ExperimentBucket.A }, prefs).saveRenewFlag(batch(renewingMember))
        assertTrue(prefs.getBooleanPreference("is_renew_membership"))

        // A chosen section without data leaves the stored flag as it was.
        RenewFlagUpdater({ ExperimentBucket.B }, prefs).saveRenewFlag(batch("""{"memberships": {}}"""))
        RenewFlagUpdater({ ExperimentBucket.A }, prefs).saveRenewFlag(batch("""{"memberData": {"data": []}}"""))
        // Still true from the bucket A step: neither the empty memberships section nor the empty
        // member list changed it.
        assertTrue(prefs.getBooleanPreference("is_renew_membership"))
    }
}
