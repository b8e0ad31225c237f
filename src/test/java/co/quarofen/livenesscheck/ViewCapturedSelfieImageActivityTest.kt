/*
 * Opens ViewCapturedSelfieImageActivity with an image path, an auth key and an Authenticator, then
 * presses one of its two buttons. Use photo must finish the screen with RESULT_OK and a
 * LivenessResponse under "liveness_result" that carries the file path and the verdict. Retake must
 * start SelfieActivity again, hand on the key, forward the result and finish.
 */
package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The captured selfie's screen: Use photo ends the check with the file; Retake goes back to the camera. */
@RunWith(RobolectricTestRunner::class)
class ViewCapturedSelfieImageActivityTest {

    /**
     * The default path serves the Retake case, which never reads the image; the Use photo case
     * passes a file it has written itself.
     */
    private fun open(path: String = "/tmp/selfie.jpg") = Robolectric.buildActivity(
        ViewCapturedSelfieImageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ViewCapturedSelfieImageActivity::class.java)
            .putExtra("image_path_key", path)
            .putExtra("auth_key", "key-1")
            .putExtra("abcdddd", Authenticator("client-key"))
    ).setup().get()

    /**
     * Clicks Use photo, checks that the screen ends with RESULT_OK, and pulls the response from
     * the result intent; the !! turns a missing extra into a failure here.
     */
    private fun usePhoto(activity: ViewCapturedSelfieImageActivity): LivenessResponse {
        activity.findViewById<Button>(R.id.use_photo_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getParcelableExtra("liveness_result")!!
    }

    @Test
    fun usePhotoEndsTheCheckWithTheSelfieFileAndTheLivenessVerdict() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "selfie.jpg")
        // Writes a real 60 x 60 JPEG so the screen has an actual image to load from the path.
        photo.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val live = usePhoto(open(photo.path))
        assertEquals(photo.path, live.selfieFilePath)
        assertEquals("success", live.livenessApiResponse!!.status)
        // The verdict must reach at least 0.5, and its user id must equal the auth_key passed in.
        assertTrue(live.livenessApiResponse!!.probability!! >= 0.5)
        assertEquals("key-1", live.livenessApiResponse!!.userId)
    }

    @Test
    fun retakeReopensTheCameraWithTheSameKeys() {
        val activity = open()
        activity.findViewById<Button>(R.id.retake_button).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelfieActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("recapture_photo", false))
        assertEquals("key-1", next.getStringExtra("auth_key"))
        // With FLAG_ACTIVITY_FORWARD_RESULT the reopened camera delivers its result to whoever
        // started this screen, which is why this screen can finish right away.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(activity.isFinishing)
    }
}
