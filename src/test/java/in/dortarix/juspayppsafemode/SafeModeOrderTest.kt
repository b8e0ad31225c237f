/*
 * Serves /order/create from a local HTTP server that records each form body and answers
 * {"order_id":"o1"} with whatever status the test sets. A system property points the activity's
 * base URL at that server. AsyncTask work runs inline and the main looper is idled, so order()
 * returns an activity that has already acted on the answer.
 */
package `in`.dortarix.juspayppsafemode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * The safe mode screen posts its order to the back end and closes with the outcome: created on a
 * 2xx answer, cancelled otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class SafeModeOrderTest {

    private lateinit var server: HttpServer
    private var status = 200
    private val forms = mutableListOf<Map<String, String>>()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/order/create") { exchange ->
            forms += exchange.requestBody.readBytes().decodeToString().split("&").associate {
                val (key, value) = it.split("=")
                key to URLDecoder.decode(value, "UTF-8")
            }
            val body = """{"order_id":"o1"}""".toByteArray()
            // The same body goes out for 200 and for 401, so only the status decides the outcome.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(GlobalConstants.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        // Tasks run on the calling thread at once, so the request has finished before setup()
        // returns.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    @After
    fun stop() {
        server.stop(0)
        // Clearing the property keeps later tests from using this stopped server's port.
        System.clearProperty(GlobalConstants.BASE_URL_PROPERTY)
    }

    private fun order(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DortarixSafeModeActivity::class.java)
            .putExtra(DortarixSafeModeActivity.EXTRA_ORDER_DETAILS, "{\"amount\":\"499.00\"}")
            .putExtra(DortarixSafeModeActivity.EXTRA_SIGNATURE, "sig")
            .putExtra(DortarixSafeModeActivity.EXTRA_MERCHANT_KEY_ID, "key-1")
        val activity = Robolectric.buildActivity(DortarixSafeModeActivity::class.java, intent).setup().get()
        // Idling the main looper runs the posted result handling before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theOrderOutcomeClosesTheScreen() {
        val created = order()
        assertTrue(created.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(created).resultCode)
        assertTrue(shadowOf(created).resultIntent.getStringExtra(DortarixSafeModeActivity.EXTRA_RESPONSE)!!.contains("o1"))
        // single() also shows that exactly one request was made, and that all three extras arrived
        // unchanged under these form keys.
        assertEquals(mapOf("order_details" to "{\"amount\":\"499.00\"}", "signature" to "sig", "merchant_key_id" to "key-1"), forms.single())

        // A 401 answer, with the same body, makes the screen close cancelled.
        status = 401
        val refused = order()
        assertTrue(refused.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
    }
}
