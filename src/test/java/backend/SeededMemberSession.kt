package backend

import android.os.Looper
import com.zalvara.android.data.preference.AppPreferenceHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A seeded member signed in to the app as its session keeps one (the back end's access token and
 * the member's login in the app's preferences), and that member's later reads of the back end.
 */
class SeededMemberSession(private val backend: LocalBackend, username: String, password: String, val login: String) {

    val token: String

    init {
        val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
        token = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "api/users/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()) }.getJSONObject("data").getString("access_token")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setAbcToken(token)
        prefs.memberId = login
        prefs.setMemberInfo(prefs.memberInfo.apply { setMemberLogin(login) })
        // The device's advertising id, which the app's start keeps and its screens send as the device id.
        prefs.setGAID("gaid-$login")
    }

    /** The member's GET of a back end path (relative to its address). */
    fun get(path: String): JSONObject = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path)
        .header("X-Access-Token", token).build()).execute().use { JSONObject(it.body!!.string()) }

    /** The text messages that the back end sent to a mobile, oldest first (its stand-in for the SMS gateway). */
    fun textsTo(mobile: String): List<String> = synchronized(backend.store) {
        backend.store.sentSms.filter { it[0] == mobile }.map { it[1] }
    }

    companion object {
        /** Runs the main looper while background work posts back, until [done] or [millis] pass. */
        @JvmStatic
        @JvmOverloads
        fun settle(millis: Long = 3000, done: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + millis
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
        }
    }
}
