package com.zalvara.android.ui.chat.meet.receivers

import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.SignedInMember
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
            SignedInMember.priya(backend)
            val prefs = PreferenceUtil.getInstance(app)
            prefs.setPreference("XMPP_USER_CONNECTED", true)
            val receiver = VoxLoginElseWhereReceiver()
            // The app has its meet manager from its start, long before such a broadcast: make it first
            // and let its event collectors subscribe, as they have on a device.
            InjectorHolder.injector.inject(receiver)
            Thread.sleep(1000)
            receiver.onReceive(app, Intent(app, VoxLoginElseWhereReceiver::class.java))

            // The sign-out runs on the meet manager's background coroutines: wait up to 20 s.
            for (i in 0 until 400) {
                if (!prefs.getBooleanPreference("XMPP_USER_CONNECTED")) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertFalse(prefs.getBooleanPreference("XMPP_USER_CONNECTED"))
        }
    }
}
