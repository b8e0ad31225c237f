/*
 * Starts DortarixSafeModeActivity with order details, a signature and a merchant key id inside
 * LocalBackend.startForApp(), which use closes at the end. It then checks that the screen finishes
 * with RESULT_CANCELED.
 */
package `in`.dortarix.juspayppsafemode

import android.app.Activity
import android.content.Intent
import backend.LocalBackend
import backend.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The safe mode's order goes to the payment service; no payment service answers here, so it ends cancelled. */
@RunWith(RobolectricTestRunner::class)
class DortarixSafeModeActivityTest {

    @Test
    fun anOrderThatIsNotCreatedEndsCancelled() {
        LocalBackend.startForApp().use {
            val start = Intent(RuntimeEnvironment.getApplication(), DortarixSafeModeActivity::class.java)
                .putExtra(DortarixSafeModeActivity.EXTRA_ORDER_DETAILS, "{\"order_id\":\"ORD1\",\"amount\":\"4500\"}")
                .putExtra(DortarixSafeModeActivity.EXTRA_SIGNATURE, "signature")
                .putExtra(DortarixSafeModeActivity.EXTRA_MERCHANT_KEY_ID, "key-1")
            val activity = Robolectric.buildActivity(DortarixSafeModeActivity::class.java, start).setup().get()
            // The assertions run only after settle returns, with the finishing check and 5000 as
            // its limit.
            settle({ activity.isFinishing }, 5000)

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        }
    }
}
