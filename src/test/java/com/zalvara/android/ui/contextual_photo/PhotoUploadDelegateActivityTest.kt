/*
 * Installs device images, opens PhotoUploadDelegateActivity for the gallery, and checks the
 * activity it starts for a result. That activity must be GalleryActivity, carrying the event
 * reference and the album list as extras. Cancelling that result must leave the delegate
 * finishing.
 */
package com.zalvara.android.ui.contextual_photo

import android.app.Activity
import backend.settle
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.ui.photo.gallery.DeviceImages
import com.zalvara.android.ui.photo.gallery.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contextual photo sheet's source screen: the gallery opens the phone's albums, one per album with its newest photo; leaving them closes it. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadDelegateActivityTest {

    /**
     * The third argument of newIntent comes back as the gallery's EVENT_REF extra.
     */
    private fun open(from: CapturePhotoType) = Robolectric.buildActivity(PhotoUploadDelegateActivity::class.java,
        PhotoUploadDelegateActivity.newIntent(RuntimeEnvironment.getApplication(), from, "contextual_photo", "matches")).setup().get()

    @Test
    fun theGalleryOpensThePhonesAlbums() {
        // Installed before the activity is built.
        DeviceImages.install()
        val activity = open(CapturePhotoType.gallery)
        // peek leaves the started intent in place; the next line takes it.
        settle({ shadowOf(activity).peekNextStartedActivityForResult() != null })
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, gallery.intent.component!!.className)
        assertEquals("contextual_photo", gallery.intent.getStringExtra("EVENT_REF"))
        @Suppress("UNCHECKED_CAST")
        val albums = gallery.intent.getSerializableExtra(GalleryActivity.getIntentKey()) as ArrayList<GalleryAlbum>
        // One entry per album, in this order, and the first album's cover URL ends in /3.
        assertEquals(listOf("Camera", "WhatsApp Images"), albums.map { it.name })
        assertTrue(albums[0].coverUrl!!.endsWith("/3"))

        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }
}
