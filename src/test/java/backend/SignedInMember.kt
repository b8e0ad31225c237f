package backend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvara.android.authentication.repo.AuthSession
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import javax.inject.Provider

/**
 * Signs a seeded member in as the app's login does on success: the back end's login answer goes
 * to the component's session repository (AuthSession), which keeps the access token and the
 * member's login where the app's screens and network calls read them.
 */
fun LocalBackend.signIn(username: String, password: String, login: String): String {
    val data = loginAnswer(username, password)
    val token = data.getString("access_token")
    val component = InjectorHolder.injector
    val session = (component.javaClass.getDeclaredField("dashboardTracking").apply { isAccessible = true }
        .get(component) as Provider<*>).get() as AuthSession
    session.saveAuthData(AuthData(token, login, data.optString("autologin_token")))
    deviceIdCollected()
    return token
}

/** A seeded member's access token, for the later reads that check what a screen changed. */
fun LocalBackend.token(username: String, password: String): String =
    loginAnswer(username, password).getString("access_token")

private fun LocalBackend.loginAnswer(username: String, password: String): JSONObject {
    val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
    return OkHttpClient().newCall(Request.Builder().url(baseUrl() + "api/users/login")
        .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute()
        .use { JSONObject(it.body!!.string()) }.getJSONObject("data")
}

/**
 * The member's own profile, as the app's sign-in keeps it from the back end (MemberRepository2's
 * store): the back end's profile of the member, with where the member lives.
 */
fun LocalBackend.keepOwnProfile(login: String) {
    val profile = synchronized(store) { store.profile(store.members[login], store.members[login]) }
        .apply { add("location", com.google.gson.JsonObject().apply { addProperty("is_nriplus", false) }) }
    RuntimeEnvironment.getApplication().getSharedPreferences("memberStore", android.content.Context.MODE_PRIVATE).edit()
        .putString("member_data", profile.toString()).commit()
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

/** The reminders that the back end kept for [from]'s latest connect request to [to]. */
fun LocalBackend.reminders(from: String, to: String): Int = synchronized(store) {
    store.requests.last { it.from == from && it.to == to && it.type == "connect" }.reminders
}

/** The text messages that the back end sent to a mobile, oldest first (its stand-in for the SMS gateway). */
fun LocalBackend.textsTo(mobile: String): List<String> = synchronized(store) {
    store.sentSms.filter { it[0] == mobile }.map { it[1] }
}

/**
 * The device's advertising id, as the splash screen's device id collector stores it and the
 * screens' base activity loads it for the tracking events: for a test that starts past the splash
 * screen (one that starts from the launcher has it collected there).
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

/**
 * Signs a seeded member in and opens [screen] as its caller starts it ([intent]: the caller's extras),
 * then runs the main looper for [millis] while the screen's first answers come.
 */
fun <T : Activity> LocalBackend.openSignedIn(username: String, password: String, login: String, screen: Class<T>,
                                             intent: Intent? = null, millis: Long = 1000): T {
    signIn(username, password, login)
    val activity = Robolectric.buildActivity(screen, intent).setup().get()
    settle(millis = millis)
    return activity
}

/** Whether the back end shows [profileId]'s profile to [viewer] (signed in with [token]). */
fun LocalBackend.shows(profileId: String, viewer: String, token: String): Boolean =
    read("api/profiles/$viewer?profileids=$profileId", token).getJSONObject("data").has(profileId)

/** The texts of a screen's part: each text view's text, in the order of the views. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A view and all the views under it. */
fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** Where a view is drawn in its window. */
fun windowBounds(v: View): android.graphics.Rect =
    IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

/** What the member's app reported of one kind (feedback, notification_setting ...), oldest first, as the back end keeps it. */
fun LocalBackend.kept(login: String, kind: String): List<com.google.gson.JsonObject> = synchronized(store) {
    store.trackedEvents.filter { it["member"]?.asString == login && it["kind"]?.asString == kind }
}

/** A member's settings as the back end keeps them, by field set (push, id_proof, auto_subscription ...). */
fun LocalBackend.settingsOf(login: String): com.google.gson.JsonObject = synchronized(store) { store.members[login]!!.settings.deepCopy() }

/** A promotion placed for a member (promotional_stop_page or layer_banner), which the stop page endpoint then serves. */
fun LocalBackend.promote(login: String, promotion: String) {
    synchronized(store) { store.promotions[login] = com.google.gson.JsonParser.parseString(promotion).asJsonObject }
}

/** The test's own call: a paid membership for a member, up for renewal or not (the billing stand-in pays none). */
fun LocalBackend.paidMembership(login: String, renew: Boolean) {
    synchronized(store) { store.paidMembership(login, renew) }
}

/** The test's own change: a member's photos taken away (the seed's women all have photos). */
fun LocalBackend.takePhotosAway(login: String) {
    synchronized(store) { store.members[login]!!.photos.clear() }
}
