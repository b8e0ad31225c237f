package com.zalvara.android.ui.matches

import android.os.Looper
import backend.LocalBackend
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** For the matches screens' tests: a seeded member's session, and the back end's answers over HTTP. */
object SignIn {

    private val client = OkHttpClient()

    /** Signs a seeded member in at the back end and keeps the session where the app's sign-in keeps it. */
    fun member(backend: LocalBackend, username: String, password: String): String {
        val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
        val data = call(null, Request.Builder().url(backend.baseUrl() + "api/users/login")
            .post(body.toString().toRequestBody("application/json".toMediaType()))).getJSONObject("data")
        val token = data.getString("access_token")
        val uid = data.getString("uid")
        val app = RuntimeEnvironment.getApplication()
        val util = PreferenceUtil.getInstance(app)
        val prefs = AppPreferenceHelper.getInstance(app)
        util.setPreference("abc", token)
        util.setPreference("memberlogin", uid)
        prefs.setAbcToken(token)
        prefs.memberId = uid
        prefs.memberInfo = prefs.memberInfo.apply { memberLogin = uid }
        // The device's advertising id, which the splash stores on a device (Play services has none
        // here) and the screens send as the device id.
        prefs.gaid = "device-$uid"
        com.zalvara.android.utils.constants.AppConstants.DEVICE_ID = prefs.gaid
        return token
    }

    /** GET of a back-end path with the member's token; the answer's JSON. */
    fun get(backend: LocalBackend, token: String, path: String): JSONObject =
        call(token, Request.Builder().url(backend.baseUrl() + path))

    private fun call(token: String?, request: Request.Builder): JSONObject {
        token?.let { request.header("X-Access-Token", it) }
        return client.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Runs the main looper while the app's background work answers, until [done] or ten seconds. */
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
