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
 * Signs a seeded member in as the app keeps a session: the back end's access token and the
 * member's login in the app's preferences.
 */
fun LocalBackend.signIn(username: String, password: String, login: String): String {
    val token = token(username, password)
    val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
    prefs.setAbcToken(token)
    prefs.memberId = login
    prefs.setMemberInfo(prefs.memberInfo.apply { setMemberLogin(login) })
    deviceIdCollected()
    return token
}

/** A seeded member's access token, for the later reads that check what a screen changed. */
fun LocalBackend.token(username: String, password: String): String {
    val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
    return OkHttpClient().newCall(Request.Builder().url(baseUrl() + "api/users/login")
        .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute()
        .use { JSONObject(it.body!!.string()) }.getJSONObject("data").getString("access_token")
}

/** Runs the main looper while background work (the back end's answers) posts back, until [done]. */
fun settle(done: () -> Boolean = { false }, millis: Long = 8000) {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** A later read of the back end, as the signed-in member (path under the base address). */
fun LocalBackend.read(path: String, token: String): JSONObject =
    OkHttpClient().newCall(Request.Builder().url(baseUrl() + path).header("X-Access-Token", token).build()).execute()
        .use { JSONObject(it.body!!.string()) }

/** A change made on the back end outside the screen under test (the state it starts from). */
fun LocalBackend.send(method: String, path: String, token: String, data: JSONObject): Int =
    OkHttpClient().newCall(Request.Builder().url(baseUrl() + path).header("X-Access-Token", token)
        .method(method, JSONObject().put("data", data).toString().toRequestBody("application/json".toMediaType())).build())
        .execute().use { it.code }

/**
 * The device's advertising id, as the splash screen's device id collector stores it (Play
 * services are not here) and the screens' base activity loads it for the tracking events.
 */
fun deviceIdCollected(id: String = "38400000-8cf0-11bd-b23e-10b96e40000d") {
    AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setGAID(id)
    com.zalvara.android.utils.constants.AppConstants.DEVICE_ID = id
}

/**
 * Runs [block] while the back end holds its answers, as a network slower than a screen's first
 * frame: a screen that asks in onCreate gets its answer after it is drawn.
 */
fun <T> LocalBackend.holdingAnswers(block: () -> T): T = synchronized(store) { block() }
