package com.zalvara.android.ui.chat.meet.receivers

import android.content.Intent
import backend.settle
import backend.LocalBackend
import backend.keepOwnProfile
import backend.signIn
import backend.read
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Signed in on another device: the app signs the member out, from the chat account to the back
 * end's session.
 */
@RunWith(RobolectricTestRunner::class)
class VoxLoginElseWhereReceiverTest {

    @Test
    fun aLoginElsewhereSignsTheChatAccountOut() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.startForApp().use { backend ->
            val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            // WorkManager, which the app has from its start (the sign-out cancels its periodic work).
            WorkRunner.manager(app)
            val prefs = PreferenceUtil.getInstance(app)
            prefs.setPreference("XMPP_USER_CONNECTED", true)
            VoxLoginElseWhereReceiver().onReceive(app, Intent(app, VoxLoginElseWhereReceiver::class.java))

            // The sign-out runs on the meet manager's background coroutines: wait up to 20 s. It sets
            // the flag false and then clears the stored preferences, so the flag is read as the app
            // reads it (AppPreferenceHelper.getSettingsInfo: none stored is not connected).
            settle({ !prefs.getBooleanPreference("XMPP_USER_CONNECTED", false) }, 20000)
            assertFalse(prefs.getBooleanPreference("XMPP_USER_CONNECTED", false))
            // ... and at the end the back end's session: the member's token signs nothing in any more.
            settle({ backend.read("api/profiles/ZA1001?profileids=ZA1003", token).has("error") }, 20000)
            assertTrue(backend.read("api/profiles/ZA1001?profileids=ZA1003", token).has("error"))
        }
    }
}
