/*
 * Drives SelfieActivity by feeding it camera faces of chosen sizes and positions, then reads back
 * the overlay's instruction text and the capture button's state. Each detection is followed by
 * draining every other looper and then the main looper. Any work posted elsewhere, and whatever it
 * posts back to the main thread, has then run before the overlay is read. The same overlay and
 * button carry over from step to step, so each assertion also shows that the previous verdict was
 * replaced. A second case leaves out the "abcdddd" extra and expects the screen to finish at once.
 */
package co.quarofen.livenesscheck

import android.content.Intent
import android.graphics.Rect
import android.hardware.Camera
import android.os.Looper
import co.quarofen.livenesscheck.camera.GraphicOverlay
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The selfie screen's verdict on where the face is: inside the circle at the right size the
 * capture button turns on, otherwise the user is told what to change.
 */
@RunWith(RobolectricTestRunner::class)
class SelfieDecisionsTest {

    /**
     * The Authenticator under the "abcdddd" key is the one extra the second test leaves out to
     * make the screen close.
     */
    private fun selfieIntent(withAuthenticator: Boolean) =
        Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelfieActivity::class.java).apply {
            if (withAuthenticator) putExtra("abcdddd", Authenticator("client-key"))
        }

    @Test
    fun faceInsideTheCircleAtTheRightSizeEnablesCapture() {
        val activity = Robolectric.buildActivity(SelfieActivity::class.java, selfieIntent(true)).setup().get()
        assertFalse(activity.isFinishing)
        val overlay = activity.findViewById<GraphicOverlay>(R.id.graphic_overlay)
        val capture = activity.findViewById<FloatingActionButton>(R.id.capture_fab)
        // Circle: centre (500, 720), radius 400 on a 1000 x 1600 overlay.
        overlay.layout(0, 0, 1000, 1600)

        // A rect is wrapped in a Camera.Face with score 100; a null rect reports no face at all.
        // The idle order matters: other loopers first, then the main looper, so results they post
        // back are shown before the text is returned.
        fun detect(rect: Rect?): String? {
            val face = rect?.let { r -> Camera.Face().apply { this.rect = r; score = 100 } }
            activity.onFaceDetected(face, 0)
            ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
            shadowOf(Looper.getMainLooper()).idle()
            return overlay.getInstructionText()
        }

        assertEquals("Perfect", detect(Rect(-700, -500, 700, 312)))
        assertTrue(capture.isEnabled)
        assertTrue(overlay.hasFaceBoundsGraphic())

        // A box smaller than the accepted one turns the button off and removes the face-bounds
        // graphic that the accepted face had added.
        assertEquals("Come Closer", detect(Rect(-200, -200, 200, 200)))
        assertFalse(capture.isEnabled)
        assertFalse(overlay.hasFaceBoundsGraphic())

        // A box larger than the accepted one on every side gets the opposite advice and still
        // keeps capture off.
        assertEquals("Move Away", detect(Rect(-780, -587, 780, 387)))
        assertFalse(capture.isEnabled)

        // A box spanning the whole camera range counts as outside the circle, and a missing face
        // gets the alignment prompt instead.
        assertEquals("Face not in circle", detect(Rect(-1000, -1000, 1000, 1000)))
        assertEquals("Align you face in the circle", detect(null))
        assertFalse(capture.isEnabled)
    }

    @Test
    fun withoutTheAuthenticatorTheScreenCloses() {
        val activity = Robolectric.buildActivity(SelfieActivity::class.java, selfieIntent(false)).setup().get()
        assertTrue(activity.isFinishing)
    }
}
