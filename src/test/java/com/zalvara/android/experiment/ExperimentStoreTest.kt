/*
 * Checks that ExperimentStore saves experiment buckets through PreferenceStore, reads them back as
 * ExperimentBucket, and clears them on logout. Each newStore call builds a fresh store over the
 * application's preferences, so a later store sees only what an earlier one persisted. Idling the
 * main looper after setData or logout lets queued work run before another store loads.
 */
package com.zalvara.android.experiment

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ExperimentStoreTest {
    private fun newStore() = ExperimentStore(PreferenceStore(RuntimeEnvironment.getApplication()))

    @Test
    fun bucketsAreReadBackAndUnknownOnesAreNull() {
        assertNull(newStore().getBucket("CA000455"))

        // Three buckets are saved, but only some read back as a bucket, as the assertions below
        // show.
        newStore().setData(mapOf("CA000455" to "B", "CA000324" to "b", "zalvara_meet" to "Z"))
        // Draining the main looper lets the save run before the next store loads.
        ShadowLooper.idleMainLooper()

        // a new store loads what the first one saved
        val store = newStore()
        assertEquals(ExperimentBucket.B, store.getBucket("CA000455"))
        // Lower-case "b" does not resolve, and neither does "Z" for zalvara_meet.
        assertNull(store.getBucket("CA000324"))
        assertNull(store.getBucket("zalvara_meet"))
        assertNull(store.getBucket("absent"))

        store.logout()
        ShadowLooper.idleMainLooper()
        assertNull(newStore().getBucket("CA000455"))
    }

    @Test
    fun aSignedOutMembersBucketsAreGoneFromTheStore() {
        val store = newStore()
        store.setData(mapOf("CA000455" to "B"))
        store.logout()
        // On the same store, logout clears the buckets at once, without idling the looper.
        assertNull(store.getBucket("CA000455"))
    }
}
