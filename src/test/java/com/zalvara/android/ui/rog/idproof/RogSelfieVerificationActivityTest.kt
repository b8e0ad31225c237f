/*
 * Tests the selfie step against a class-wide back end. startCheck clicks start and asserts that
 * the liveness SelfieActivity was requested with LivenessHelper's request code. It then drops the
 * matching plain start and returns the request intent, which each test answers with receiveResult.
 * A live result with regLogger stored leads to a stop-page activity whose rogData mentions
 * phone-verification. Two cancels in a row lead to the document upload, with the random key passed
 * on.
 */
package com.zalvara.android.ui.rog.idproof

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendRule
import backend.signIn
import backend.settle
import co.quarofen.livenesscheck.LivenessApiResponse
import co.quarofen.livenesscheck.LivenessHelper
import co.quarofen.livenesscheck.LivenessResponse
import co.quarofen.livenesscheck.SelfieActivity
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.rog.ROGStopPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The selfie step of registration: a live selfie is sent to the back end, whose overview then names the next stop page. */
@RunWith(RobolectricTestRunner::class)
class RogSelfieVerificationActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /**
     * Each test gets a fresh activity whose medium, cmtdom and randomkey extras mirror what the
     * registration passes.
     */
    private fun open() = Robolectric.buildActivity(RogSelfieVerificationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RogSelfieVerificationActivity::class.java)
            .putExtra("medium", "selfie").putExtra("cmtdom", "zalvara").putExtra("randomkey", "rk-31")).setup().get()

    private fun startCheck(activity: RogSelfieVerificationActivity): Intent {
        activity.findViewById<View>(R.id.start_button).performClick()
        val check = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelfieActivity::class.java.name, check.intent.component!!.className)
        assertEquals(LivenessHelper.REQUEST_CODE, check.requestCode)
        // The started-for-result activity is also queued as a plain start. Popping it here keeps
        // later peek and next calls on what the activity starts after the check.
        shadowOf(activity).nextStartedActivity
        return check.intent
    }

    @Test
    fun aLiveSelfieMovesOnToTheStopPageThatTheOverviewNames() {
        val token = backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        // The token must be in preferences before the activity opens, as it is in the other
        // registration steps.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).regLogger = token
        val activity = open()
        val check = startCheck(activity)
        // The result travels under the liveness_result extra, as a LivenessResponse that wraps an
        // image path and the API answer.
        shadowOf(activity).receiveResult(check, Activity.RESULT_OK, Intent().putExtra("liveness_result",
            LivenessResponse("/data/selfie.jpg", LivenessApiResponse(0.93, "live", "success", "2026-12-15T00:00:00Z", "tx-1", "ZA1003"))))
        // The upload and overview are asynchronous, so the wait lasts up to 5000 ms for anything
        // to be started.
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 5000)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ROGStopPageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("rogData")!!.contains("phone-verification"))
    }

    @Test
    fun theSecondCancelFallsBackToTheIdProofUpload() {
        val activity = open()
        shadowOf(activity).receiveResult(startCheck(activity), Activity.RESULT_CANCELED, null)
        // A single cancel starts nothing, and the page stays open for another try.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // A second round of startCheck asserts again that the liveness screen was requested before
        // the second cancel.
        shadowOf(activity).receiveResult(startCheck(activity), Activity.RESULT_CANCELED, null)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RogIdProofActivity::class.java.name, next.component!!.className)
        // The randomkey from open() is carried on to the upload, and the selfie page finishes.
        assertEquals("rk-31", next.getStringExtra("randomkey"))
        assertTrue(activity.isFinishing)
    }
}
