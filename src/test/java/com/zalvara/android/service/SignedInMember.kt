package com.zalvara.android.service

import android.content.Context
import backend.LocalBackend
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Signs a seeded member in on the local back end and keeps the session where the app reads it. */
object SignedInMember {

    @JvmStatic
    fun signIn(backend: LocalBackend, username: String, password: String, login: String, name: String, gender: String): String {
        val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
        val token = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "api/users/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()) }.getJSONObject("data").getString("access_token")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setAbcToken(token)
        prefs.memberId = login
        prefs.setMemberInfo(prefs.memberInfo.apply { setMemberLogin(login) })
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("logger_memberlogin", login)
        // The member's own data, where the app's sign-in keeps it (MemberRepository2's store).
        val member = JSONObject().put("account", JSONObject().put("memberlogin", login))
            .put("basic", JSONObject().put("display_name", name).put("first_name", name).put("gender", gender).put("username", login))
            .put("location", JSONObject()).put("photo_details", JSONObject().put("photos", JSONArray()).put("status", "no_photo"))
        RuntimeEnvironment.getApplication().getSharedPreferences("memberStore", Context.MODE_PRIVATE).edit()
            .putString("member_data", member.toString()).commit()
        return token
    }

    /** Priya (ZA1001), who has an invitation from Harpreet (ZA1003) awaiting her answer. */
    @JvmStatic
    fun priya(backend: LocalBackend) = signIn(backend, "priya@example.test", "priya-pass-1", "ZA1001", "Priya", "female")

    /** Harpreet (ZA1003), who has no photo yet. */
    @JvmStatic
    fun harpreet(backend: LocalBackend) = signIn(backend, "harpreet@example.test", "harpreet-pass-3", "ZA1003", "Harpreet", "male")

    /**
     * The calling SDK's core starts when the app gets its push token (ZalvaraFcmListenerService),
     * which gives the SDK its context.
     */
    @JvmStatic
    fun startCallingSdk() {
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
    }

    /** A GET on the back end with the member's token; the answer's body. */
    @JvmStatic
    fun get(backend: LocalBackend, token: String, path: String): JSONObject =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).header("X-Access-Token", token).build())
            .execute().use { JSONObject(it.body!!.string()) }
}
