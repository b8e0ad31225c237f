/*
 * Runs the gallery screen over DeviceImages, a test media-store provider holding two Camera images
 * and one WhatsApp Images image. The activity opens with two GalleryAlbum entries under
 * GalleryActivity.getIntentKey(). The test opens the first album, expects its two photos, picks
 * the first one and presses upload. It then checks the UploadService intent, and that the activity
 * finishes with result code 1.
 */
package com.zalvara.android.ui.photo.gallery

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.deviceIdCollected
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone's gallery, opened with its albums as the photo screens open it: an album's photos are listed; the picked one goes to the upload service. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun aPickedPhotoOfTheAlbumGoesToTheUploadService() {
        // Registers DeviceImages under the media-store authority, so the album's photos come from
        // its fixed list.
        DeviceImages.install()
        deviceIdCollected()
        // The photo screen sets how many more photos the member may add before it opens the gallery.
        AppConstants.UPLOAD_PHOTO_LIMIT = 5
        // Each album carries its name and a cover image address. The provider keeps only images
        // whose bucket display name equals the selection argument, so these names must match its
        // buckets.
        val albums = arrayListOf(GalleryAlbum("Camera", "content://media/external/images/media/3"),
            GalleryAlbum("WhatsApp Images", "content://media/external/images/media/2"))
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, Intent(app, GalleryActivity::class.java)
            .putExtra(GalleryActivity.getIntentKey(), albums).putExtra("EVENT_REF", "my_photos").putExtra("EVENT_LOC", "gallery")).setup().get()

        val albumList = activity.findViewById<RecyclerView>(R.id.album_list)
        assertEquals(2, albumList.adapter!!.itemCount)
        // Clicking the first row opens the Camera album.
        albumList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle({ activity.findViewById<RecyclerView>(R.id.photo_list) != null })

        val photoList = activity.findViewById<RecyclerView>(R.id.photo_list)
        // Camera holds images 1 and 3 in the provider, which gives two rows.
        assertEquals(2, photoList.adapter!!.itemCount)
        assertEquals("Camera", activity.findViewById<TextView>(R.id.photo_list_title).text.toString())
        // Position 0 turns out to be image 3, the one with the larger DATE_ADDED, as the upload
        // path below shows.
        photoList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.photo_list_upload).performClick()

        val upload = shadowOf(app).nextStartedService
        assertEquals(UploadService::class.java.name, upload.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val photos = upload.getSerializableExtra("MySelectedPhotoList") as List<CommonPhotoUploadPojo>
        // The upload carries the content URI of the picked image, media id 3, unchanged.
        assertEquals(listOf("content://media/external/images/media/3"), photos.map { it.path })
        // The event reference from the opening intent is passed on to the service.
        assertEquals("my_photos", upload.getStringExtra("EVENT_REF"))
        assertTrue(activity.isFinishing)
        // Result code 1 is Activity.RESULT_FIRST_USER.
        assertEquals(1, shadowOf(activity).resultCode)
    }
}
