package com.zalvara.android.ui.chat.meet.receivers

import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.facebook.FacebookSdk
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.SignedInMember
import com.zalvara.android.service.WorkRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signed in on another device: the app signs the member out, the chat account first, then the
 * session on the back end.
 */
@RunWith(RobolectricTestRunner::class)
class VoxLoginElseWhereReceiverTest {

    @Test
    fun aLoginElsewhereSignsTheMemberOut() {
        // The sign-out goes through Facebook's login manager, which needs the app's id; none is configured here.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        val app = RuntimeEnvironment.getApplication()
        // A device's WorkManager starts with the app; the sign-out cancels the member's work.
        WorkRunner.manager(app)
        LocalBackend.startForApp().use { backend ->
            val token = SignedInMember.priya(backend)
            val prefs = PreferenceUtil.getInstance(app)
            prefs.setPreference("XMPP_USER_CONNECTED", true)
            VoxLoginElseWhereReceiver().onReceive(app, Intent(app, VoxLoginElseWhereReceiver::class.java))

            // The sign-out runs on the meet manager's background coroutines: wait up to 20 s.
            fun signedOut() = SignedInMember.get(backend, token, "api/config/user/ZA1001").has("error")
            for (i in 0 until 400) {
                if (!prefs.getBooleanPreference("XMPP_USER_CONNECTED") && signedOut()) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertFalse(prefs.getBooleanPreference("XMPP_USER_CONNECTED"))
            assertEquals(401, SignedInMember.get(backend, token, "api/config/user/ZA1001").getJSONObject("error").getInt("status"))
        }
    }
}
