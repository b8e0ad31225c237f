/*
 * Tests the meet onboarding activity with a local back end that the class rule shares across
 * tests. One test checks the close button, and one checks that granting permissions logs the meet
 * manager in and makes the member callable. Another checks the final scene's texts, and the last
 * checks the no-connection toast. allSet is the shared path: sign in, overwrite the stored premium
 * status and gender, press setup and wait for the next step's radio buttons. It then reports the
 * permissions granted and waits for the scene's closing button.
 */
package com.zalvara.android.ui.chat.calling_onboard

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.sikhshaadi.android.R
import backend.openSignedIn
import backend.BackendRule
import backend.read
import backend.signIn
import backend.token
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.ZalvaraMeetManager
import backend.settle
import backend.texts
import backend.views
import android.widget.RadioButton
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import javax.inject.Provider

/** The meet onboarding stop page that the promo controller opens for new users. */
@RunWith(RobolectricTestRunner::class)
class MeetStoppageNewUsersActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun offersTheSetupAndAClose() {
        val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", MeetStoppageNewUsersActivity::class.java)
        assertTrue(activity.findViewById<View>(R.id.btn_setup).isShown)
        activity.findViewById<View>(R.id.ivCancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantingThePermissionsSignsTheMemberUpForCalls() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The profile is read with another member's token, as that member would see ZA1001.
        val asHarpreet = backend.token("harpreet@example.test", "harpreet-pass-3")
        fun canVideoCall() = backend.read("api/profiles/ZA1003?profileids=ZA1001", asHarpreet)
            .getJSONObject("data").getJSONObject("ZA1001").getJSONObject("video").getBoolean("can_meet")
        // can_meet is false before the member has set up calls.
        assertFalse(canVideoCall())
        val activity = Robolectric.buildActivity(MeetStoppageNewUsersActivity::class.java).setup().get()
        // As the permission helper reports the meet permissions granted.
        activity.onPermissionGranted(1)
        val component = InjectorHolder.injector
        // Reflection reads the component's private zalvaraMeetManager provider; renaming that
        // field makes getDeclaredField throw NoSuchFieldException.
        val manager = (component.javaClass.getDeclaredField("zalvaraMeetManager").apply { isAccessible = true }
            .get(component) as Provider<*>).get() as ZalvaraMeetManager
        settle({ manager.voxSdkEnvironment.zalvaraMeetLoginCredentials != null })
        // The meet login id is the member's own login.
        assertEquals("ZA1001", manager.voxSdkEnvironment.zalvaraMeetLoginCredentials?.loginId)
        // Signed up, with video calls on in the member's call settings: others can call now.
        assertTrue(canVideoCall())
    }

    /** The member sets up calls, grants the call permissions and is shown the last "all set" scene's texts. */
    private fun allSet(username: String, password: String, login: String, premium: Boolean, gender: String): List<String> {
        backend.signIn(username, password, login)
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // The stored member info is overwritten before the activity is built, so the scene sees
        // this premium status (as the string "true" or "false") and this gender.
        prefs.setMemberInfo(prefs.memberInfo.apply { premiumStatus = premium.toString(); setGender(gender) })
        val activity = Robolectric.buildActivity(MeetStoppageNewUsersActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_setup).performClick()
        // The radio buttons appear only after setup is pressed, marking the next step.
        settle({ views(activity.window.decorView).any { it is RadioButton } }, 5000)
        activity.onPermissionGranted(1)
        // A lambda, so each call reads the texts as they are at that moment.
        val shown = { texts(activity.window.decorView).filter { it.isNotBlank() } }
        // A free member's scene ends on Upgrade Now, a premium member's on OK, got it.
        settle({ shown().any { it.contains("Upgrade Now") || it.contains("OK, got it") } }, 5000)
        return shown()
    }

    @Test
    fun theAllSetSceneSpeaksToTheMemberByGender() {
        LookupPersistenceHelper(RuntimeEnvironment.getApplication()).saveFromLocalJSon()
        val free = allSet("arjun@example.test", "arjun-pass-2", "ZA1002", premium = false, gender = "male")
        // The free male member is told to call "her"; the premium female member below is told
        // about "the men".
        assertTrue(free.toString(), free.containsAll(listOf("You can now receive calls", "Don't like to wait? Upgrade now and call her yourself", "Upgrade Now")))
        val premium = allSet("simran@example.test", "simran-pass-4", "ZA1004", premium = true, gender = "female")
        assertTrue(premium.toString(), premium.containsAll(listOf("You're all set", "Call the men you have connected with, and they can call you", "OK, got it")))
    }

    @Test
    fun losingTheNetworkIsToldOnce() {
        backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", MeetStoppageNewUsersActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        val lost = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true)
        app.sendBroadcast(lost)
        settle(millis = 100)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // The screen stops listening once it has said so, until it resumes: a second loss adds nothing.
        val told = ShadowToast.shownToastCount()
        app.sendBroadcast(lost)
        settle(millis = 100)
        // The count is unchanged, so the second broadcast showed no toast.
        assertEquals(told, ShadowToast.shownToastCount())
    }
}
