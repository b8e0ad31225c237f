package com.zalvara.android.ui.stoppage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import backend.settle
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.ui.photo.gallery.GalleryActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotional stop page as PromoPageController opens it: a page with a web link opens the link; a failed one closes. */
@RunWith(RobolectricTestRunner::class)
class StopPageActivityTest {

    private fun open(json: String) = Robolectric.buildActivity(StopPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StopPageActivity::class.java)
            .putExtra("promotional_stop_page", json)
            .putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.STOP_PAGE.ordinal)
            .putExtra("evt_ref", "login")).setup().get()

    @Test
    fun aPageWithAWebLinkOpensIt() {
        val activity = open("""{"status":"200","data":{"web_url":"https://survey.example.test/csat?m=ZA1001"}}""")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(Uri.parse("https://survey.example.test/csat?m=ZA1001"), next.data)
    }

    @Test
    fun aPageThatFailedClosesTheScreen() {
        assertTrue(open("""{"status":"400","data":{}}""").isFinishing)
    }

    @Test
    fun thePhotoStopPagesButtonsOpenTheGalleryAndTheCamera() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(StopPageActivity::class.java, Intent(app, StopPageActivity::class.java)
            .putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.PHOTO_UPLOAD_STOPPAGE.ordinal)).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        fun opened(label: Int): Intent? {
            views(page.window.decorView).filterIsInstance<Button>().single { it.text.toString() == page.getString(label) }.performClick()
            settle({ shadowOf(page).peekNextStartedActivity() != null }, 5000)
            return shadowOf(page).nextStartedActivity
        }
        assertEquals(GalleryActivity::class.java.name, opened(R.string.from_gallery)?.component?.className)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened(R.string.camera)?.action)
    }
}
