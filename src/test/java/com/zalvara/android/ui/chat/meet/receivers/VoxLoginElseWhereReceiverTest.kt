package com.zalvara.android.ui.chat.meet.receivers

import android.content.Intent
import backend.settle
import backend.LocalBackend
import backend.keepOwnProfile
import backend.signIn
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Signed in on another device: the app signs the member out, beginning with the chat account. (The
 * sign-out goes on to Facebook's login manager, which has no app id on this host, and stops there.)
 */
@RunWith(RobolectricTestRunner::class)
class VoxLoginElseWhereReceiverTest {

    @Test
    fun aLoginElsewhereSignsTheChatAccountOut() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            val prefs = PreferenceUtil.getInstance(app)
            prefs.setPreference("XMPP_USER_CONNECTED", true)
            val receiver = VoxLoginElseWhereReceiver()
            // The app has its meet manager from its start, long before such a broadcast: make it first
            // and let its event collectors subscribe, as they have on a device.
            InjectorHolder.injector.inject(receiver)
            Thread.sleep(1000)
            receiver.onReceive(app, Intent(app, VoxLoginElseWhereReceiver::class.java))

            // The sign-out runs on the meet manager's background coroutines: wait up to 20 s.
            settle({ !prefs.getBooleanPreference("XMPP_USER_CONNECTED") }, 20000)
            assertFalse(prefs.getBooleanPreference("XMPP_USER_CONNECTED"))
        }
    }
}
