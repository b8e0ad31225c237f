/*
 * Checks PreferenceUtil's reads of member values from its shared file, and the key-scoped Flow
 * that asFlow builds over SharedPreferences.
 */
package com.zalvara.android.data.preference

import android.content.Context
import com.zalvara.android.data.preference.SharedPreferencesFlow.Companion.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun memberValuesAreReadFromTheLoggerKeysOfTheSharedFile() {
        val util = PreferenceUtil.getInstance(context)
        // Unset keys read as an empty login, -1 for a long and an inactive member.
        assertEquals("", util.getMemberLogin())
        assertEquals(-1L, util.getPreferenceLong("missing"))
        assertFalse(util.isMemberActive())

        // commit writes before returning; the member getters read these logger_ keys, and a status
        // of ACTIVE makes the member active.
        context.getSharedPreferences(PreferenceUtil.PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString("logger_memberlogin", "ZA123").putString("logger_gender", "Female")
            .putString("logger_memberstatus", "ACTIVE").commit()
        assertEquals("ZA123", util.getMemberLogin())
        assertEquals("Female", util.getMemberGender())
        assertTrue(util.isMemberActive())
        assertTrue(util.hasContainedPreferenceKey("logger_gender"))
    }

    @Test
    fun aKeyFlowEmitsTheCurrentValueThenOnlyChangesOfThatKey() = runBlocking {
        val prefs = context.getSharedPreferences("flow_test", Context.MODE_PRIVATE)
        prefs.edit().putString("draft", "first").commit()
        // On the Unconfined dispatcher the collector runs at once until it first suspends, and
        // asFlow is given the same dispatcher.
        val seen = launch(Dispatchers.Unconfined) {
            val values = prefs.asFlow("draft", "", Dispatchers.Unconfined) { key, default ->
                prefs.getString(key, default)!!
            }.take(2).toList()
            assertEquals(listOf("first", "second"), values)
        }
        // Yielding lets the collector register before the edits, so the change to draft is not
        // missed.
        yield()
        // A change to another key must not emit; if it did, the two values taken would not end
        // with second.
        prefs.edit().putString("other", "ignored").commit()
        prefs.edit().putString("draft", "second").commit()
        // The timeout fails the test instead of hanging when the second value never arrives.
        withTimeout(5000) { seen.join() }
    }
}
