package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Intent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The captured selfie's screen: Use photo ends the check with the file; Retake goes back to the camera. */
@RunWith(RobolectricTestRunner::class)
class ViewCapturedSelfieImageActivityTest {

    private fun open() = Robolectric.buildActivity(
        ViewCapturedSelfieImageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ViewCapturedSelfieImageActivity::class.java)
            .putExtra("image_path_key", "/tmp/selfie.jpg")
            .putExtra("auth_key", "key-1")
            .putExtra("abcdddd", Authenticator("client-key"))
    ).setup().get()

    @Test
    fun usePhotoEndsTheCheckWithTheSelfieFile() {
        val activity = open()
        activity.findViewById<Button>(R.id.use_photo_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<LivenessResponse>("liveness_result")
        assertEquals(LivenessResponse("/tmp/selfie.jpg", null), result)
    }

    @Test
    fun retakeReopensTheCameraWithTheSameKeys() {
        val activity = open()
        activity.findViewById<Button>(R.id.retake_button).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelfieActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("recapture_photo", false))
        assertEquals("key-1", next.getStringExtra("auth_key"))
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(activity.isFinishing)
    }
}
