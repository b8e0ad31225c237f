/*
 * Opens the battery optimisation layer activity, finds its dialog fragment by tag and presses its
 * controls. It checks that the activity finishes, and either what reaches the back end or which
 * settings screen starts.
 */
package com.zalvara.android.ui.stoppage.power_optimize

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import backend.BackendRule
import backend.signIn
import backend.settle
import backend.read
import backend.deviceIdCollected
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The battery optimisation layer: "not now, don't show again" hides it for the device on the back end; "allow" opens the settings. */
@RunWith(RobolectricTestRunner::class)
class PowerOptimizeLayerActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /** The layer's views, once its bindings have run. */
    private fun layer(activity: PowerOptimizeLayerActivity): View {
        // The fragment is looked up before idling and its view is taken after, so the tests act on
        // a view whose bindings have run. The cast fails if no fragment carries the tag.
        val fragment = activity.supportFragmentManager.findFragmentByTag("power_optimize_layer") as PowerOptimizationDialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun notNowDontShowAgainHidesTheLayerForTheDevice() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The device id collected here is what the back end must later hold as device_id.
        deviceIdCollected("gaid-ZA1001")
        val activity = Robolectric.buildActivity(PowerOptimizeLayerActivity::class.java).setup().get()
        val layer = layer(activity)
        layer.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        layer.findViewById<View>(R.id.closePowerOptimization).performClick()
        assertTrue(activity.isFinishing)
        // Re-read on each call. optJSONObject gives null until the device entry is stored, which
        // is what the wait checks.
        val device = { backend.read("api/preferences/ZA1001?fieldset=device", token).getJSONArray("data").getJSONObject(0).optJSONObject("device") }
        settle({ device() != null }, 5000)
        assertEquals("gaid-ZA1001", device()!!.getJSONObject("attributes").getString("device_id"))
        assertEquals("hide", device()!!.getJSONObject("settings").getString("layer_status"))
    }

    @Test
    fun allowOpensTheBatteryOptimisationSettings() {
        // No sign-in comes first here: allow is only expected to start the settings screen and
        // finish.
        val activity = Robolectric.buildActivity(PowerOptimizeLayerActivity::class.java).setup().get()
        layer(activity).findViewById<View>(R.id.llPowerOptimize).performClick()
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }
}
