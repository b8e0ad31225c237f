/*
 * Starts MainActivity for a signed-in member and finds the single connectivity receiver it
 * registered. The test swaps in a recording listener, clears the active network and broadcasts
 * CONNECTIVITY_ACTION, expecting the receiver to report false. Destroying the activity must
 * unregister the receiver. connectivityReceivers checks this by filtering the shadow application's
 * registered receivers by action and by type.
 */
package com.zalvara.android.service.photo

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import backend.LocalBackend
import backend.settle
import backend.signIn
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen follows the network while it lives: its connectivity receiver tells it when the device goes offline. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverPhotosTest {

    @Test
    fun theHomeScreenHearsTheNetworkGoWhileItLives() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.startForApp().use { backend ->
            backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
            WorkRunner.manager(app)
            val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            // Gives the activity's startup work 500 ms to settle before the receiver is looked up,
            // since single() fails unless exactly one is registered.
            settle(millis = 500)
            val receiver = connectivityReceivers().single()
            // MainActivity is the listener it registers; the test listens in its place to see what it is told.
            val heard = mutableListOf<Boolean>()
            receiver.setListener(object : ConnectivityReceiverPhotos.ConnectivityListener {
                override fun onConnectivityChanged(connected: Boolean) { heard.add(connected) }
            })
            // With no active network, the broadcast below must be reported exactly once, as false.
            shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
            @Suppress("DEPRECATION")
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            settle(millis = 200)
            assertEquals(listOf(false), heard)

            home.pause().stop().destroy()
            // After destroy, no ConnectivityReceiverPhotos may still be registered for
            // CONNECTIVITY_ACTION.
            assertTrue(connectivityReceivers().isEmpty())
        }
    }

    @Suppress("DEPRECATION")
    private fun connectivityReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .filter { it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) }
        .map { it.broadcastReceiver }.filterIsInstance<ConnectivityReceiverPhotos>()
}
