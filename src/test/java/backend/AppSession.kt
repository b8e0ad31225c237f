package backend

import com.zalvara.android.authentication.repo.AuthSession
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.utils.constants.AppConstants
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/**
 * Signs a seeded member in to the running app as its login does on success: the back end's login
 * answer goes to the component's session repository, which keeps the credentials where the app's
 * screens and network calls read them. Left for PrivateChatActivityTest alone; the other tests use
 * LocalBackend.signIn (SignedInMember.kt), which does the same.
 */
object AppSession {
    fun signIn(username: String, password: String): AuthData {
        val body = JSONObject().put("data", JSONObject().put("username", username).put("password", password))
        val request = Request.Builder().url(System.getProperty(LocalBackend.BASE_URL_PROPERTY)!! + "api/users/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val data = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        val auth = AuthData(data.getString("access_token"), data.getString("uid"), data.optString("autologin_token"))
        val component = InjectorHolder.injector
        (binding(component, "dashboardTracking") as AuthSession).saveAuthData(auth)
        // The member's own data (the batch call after sign-in, not served here yet) keeps the
        // member login where most of the app reads it.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setMemberLogin(auth.uid)
        // The device's advertising id, which Play services give on a phone and not here: the app
        // sends it as its device id, which its screens (BaseActivity.onResume) put where its
        // requests read it.
        (binding(component, "appPreferenceHelper") as AppPreferenceHelper).setGAID("robolectric-device")
        AppConstants.DEVICE_ID = "robolectric-device"
        return auth
    }

    /** What the app's [component] gives under [name], as its screens get it. */
    fun binding(component: Any, name: String): Any? =
        (component.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(component) as Provider<*>).get()
}
