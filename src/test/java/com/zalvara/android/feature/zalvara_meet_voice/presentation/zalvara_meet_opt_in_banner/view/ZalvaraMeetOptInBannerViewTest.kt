/*
 * Renders the calls opt-in banner in a bare AppCompatActivity and checks the texts it shows for a
 * state and where its button leads. rendered builds a fresh banner and makes it the content view.
 * It then configures the banner with stub listener and contract objects and a PermissionHelper,
 * renders the state and idles the main looper, in that order. The listener stub records every call
 * type passed to openSettingsBottomSheet in settingsOpened.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.texts
import com.melvozo.permissionhelper.PermissionHelper
import com.sikhshaadi.android.R
import com.zalvara.android.di.meet.permission.OptInBannerContract
import com.zalvara.android.di.meet.permission.OptInBannerState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The calls' opt-in banner: the card each state shows, and where its button leads. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraMeetOptInBannerViewTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity and its
     * own settingsOpened list.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val settingsOpened = mutableListOf<CallType>()

    private fun rendered(state: OptInBannerState): ZalvaraMeetOptInBannerView {
        val banner = ZalvaraMeetOptInBannerView(activity)
        activity.setContentView(banner)
        banner.configure(object : ZalvaraMeetOptInBannerListener {
            override fun openSettingsBottomSheet(callType: CallType) { settingsOpened += callType }
            override fun setHasShownLaunchBanner() {}
        }, object : OptInBannerContract {
            override fun acceptOptIn() {}
            override fun enableCalling() {}
        }, PermissionHelper(activity))
        banner.renderState(state)
        // Runs anything the render posted to the main thread, so the banner is complete before the
        // caller reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return banner
    }

    @Test
    fun thePermissionBannerNamesWhatItsCallTypeNeeds() {
        // The texts of each banner are read before the next rendered call replaces the content
        // view, so the voice banner is read before the video banner takes its place.
        val voice = texts(rendered(OptInBannerState.ShowPermissionsBanner(CallType.Voice)))
        val video = texts(rendered(OptInBannerState.ShowPermissionsBanner(CallType.Video)))
        assertEquals(listOf("Phone and microphone permissions are required to make or receive voice calls", "Give permissions"), voice)
        assertEquals(listOf("Camera, phone and microphone permissions are required to make or receive video calls", "Give permissions"), video)
    }

    @Test
    fun theActivateCardOpensTheVideoCallSettings() {
        val banner = rendered(OptInBannerState.ActivateCalling(CallType.Video))
        val shown = texts(banner)
        assertTrue(shown.toString(), shown.first().startsWith("Meet your matches face to face"))
        assertEquals("Set up video call", shown.last())
        // The click must reach openSettingsBottomSheet exactly once, with Video, which the list
        // equality below checks.
        banner.findViewById<View>(R.id.btn_activate).performClick()
        assertEquals(listOf(CallType.Video), settingsOpened)
    }
}
