package com.zalvara.android.ui.payment

import android.content.Context
import android.os.Looper
import backend.LocalBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The payment screens' tests sign a seeded member in at the local back end, and keep the session
 * where the app reads it after its own sign-in (the member login and the access token).
 */
object PaymentSession {

    fun signIn(backend: LocalBackend, username: String, password: String): String {
        val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
        val request = Request.Builder().url(backend.baseUrl() + "api/users/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val auth = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        RuntimeEnvironment.getApplication().getSharedPreferences("zalvara.com.pref", Context.MODE_PRIVATE).edit()
            .putString("logger_memberlogin", auth.getString("uid"))
            .putString("memberlogin", auth.getString("uid"))
            .putString("abc", auth.getString("access_token"))
            .commit()
        return auth.getString("access_token")
    }

    /** Runs the main looper while the screen's background calls answer, until [done] or five seconds. */
    fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }
}
