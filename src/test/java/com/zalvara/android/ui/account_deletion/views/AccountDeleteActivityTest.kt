/*
 * Runs AccountDeleteActivity against a fake back end that BackendRule holds for the whole class. A
 * signed-in member hides or deletes the profile through the screen's buttons, and the test then
 * asks the back end directly whether the change took. settle polls a condition while background
 * work and the back end answer, so each click waits for the view it needs.
 */
package com.zalvara.android.ui.account_deletion.views

import android.content.Intent
import android.widget.RadioButton
import backend.BackendRule
import backend.shows
import backend.settle
import backend.signIn
import backend.token
import com.zalvara.android.service.WorkRunner
import com.sikhshaadi.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import com.zalvara.android.ui.achivement_splash.AchievementSplashActivity
import com.zalvara.android.data.preference.PreferenceUtil
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.content.DialogInterface
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hide and delete flows, opened as the hide/delete screen opens them: two weeks hides the profile from other members; deleting it ends the session. */
@RunWith(RobolectricTestRunner::class)
class AccountDeleteActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    @Test
    fun hidingForTwoWeeksHidesTheProfileFromOthers() {
        // The hiding member signs in, and a second member's token lets the helper ask whether that
        // member still sees the first profile, which must hold before hiding.
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val arjun = backend.token("arjun@example.test", "arjun-pass-2")
        fun seenByArjun() = backend.shows("ZA1001", "ZA1002", arjun)
        assertTrue(seenByArjun())

        val intent = Intent(RuntimeEnvironment.getApplication(), AccountDeleteActivity::class.java).putExtra("mode", "mode_hide")
        val activity = Robolectric.buildActivity(AccountDeleteActivity::class.java, intent).setup().get()
        // The form appears after loading, so the test waits for the two-week option before
        // checking it.
        settle({ activity.findViewById<RadioButton>(R.id.radio2Week) != null })
        activity.findViewById<RadioButton>(R.id.radio2Week).isChecked = true
        activity.findViewById<android.view.View>(R.id.btnHideMyProfile).performClick()
        // Hiding completes in the background, so the test waits until the back end stops showing
        // the profile to the second member.
        settle({ !seenByArjun() })
        assertFalse(seenByArjun())
    }

    @Test
    fun deletingForABreakDeletesTheProfileEndsTheSessionAndLeavesForTheSignedOutHome() {
        val app = RuntimeEnvironment.getApplication()
        // A device's WorkManager starts with the app; signing out cancels the member's work.
        WorkRunner.manager(app)
        backend.signIn("karan@example.test", "karan-pass-5", "ZA1005")
        val intent = Intent(app, AccountDeleteActivity::class.java).putExtra("mode", "mode_delete")
        val activity = Robolectric.buildActivity(AccountDeleteActivity::class.java, intent).setup().get()
        // Each step of the delete flow brings its next view, so the test waits for the break
        // button and then for the delete button before clicking each.
        settle({ activity.findViewById<View>(R.id.btn_takingABreak) != null })
        activity.findViewById<View>(R.id.btn_takingABreak).performClick()
        settle({ activity.findViewById<View>(R.id.btnDeleteMyProfile) != null })
        activity.findViewById<View>(R.id.btnDeleteMyProfile).performClick()
        // The confirmation, answered yes.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This wait is given its own limit of 10000, for the delete request and sign-out that
        // follow the confirmation.
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
        // After deletion the screen starts AchievementSplashActivity, and the stored member login
        // is left empty.
        assertEquals(AchievementSplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("", PreferenceUtil.getInstance(app).memberLogin)
        // The back end no longer signs the member in.
        assertTrue(runCatching { backend.token("karan@example.test", "karan-pass-5") }.isFailure)
    }
}
