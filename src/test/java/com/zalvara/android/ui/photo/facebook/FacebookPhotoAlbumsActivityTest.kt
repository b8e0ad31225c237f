/*
 * Builds the Facebook album screen from a Graph-style JSON answer, which Gson turns into a
 * FacebookAlbumModel. The model is passed through ActivityBundleBridge rather than as an intent
 * extra. The test walks the album list, the photo list and the upload button. The single album
 * holds two photos, and picking the second must send exactly its picture URL to UploadService and
 * finish the screen.
 */
package com.zalvara.android.ui.photo.facebook

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import backend.settle
import com.google.gson.Gson
import com.sikhshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.FacebookAlbumModel
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.ui.photo.common.ActivityBundleBridge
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

/**
 * The member's Facebook albums, opened as the Facebook login opens them with the Graph API's
 * answer (Facebook itself can't be reached here): an album's photos; the picked one goes to the
 * upload service.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookPhotoAlbumsActivityTest {

    /**
     * One album, a1, with photos p1 and p2. Their picture URLs are the values the upload is
     * expected to carry.
     */
    private val graphAnswer = """{"data": [{"id": "a1", "name": "Wedding", "picture": {"data": {"url": "https://graph.example/a1.jpg"}},
        "photos": {"data": [{"id": "p1", "picture": "https://graph.example/p1.jpg"}, {"id": "p2", "picture": "https://graph.example/p2.jpg"}]}}]}"""

    @Test
    fun aPickedPhotoOfTheAlbumGoesToTheUploadService() {
        // The limit is set above one so that a pick is allowed. The value is static and shared
        // with other tests.
        AppConstants.UPLOAD_PHOTO_LIMIT = 5
        deviceIdCollected()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FacebookPhotoAlbumsActivity::class.java).putExtra("EVENT_REF", "my_photos").putExtra("EVENT_LOC", "facebook")
        // The model is saved through ActivityBundleBridge against this intent, under the key
        // FB_ALBUM_MODEL.
        ActivityBundleBridge(app).save(Bundle().apply {
            putParcelable("FB_ALBUM_MODEL", Gson().fromJson(graphAnswer, FacebookAlbumModel::class.java))
        }, intent)
        val activity = Robolectric.buildActivity(FacebookPhotoAlbumsActivity::class.java, intent).setup().get()

        val albums = activity.findViewById<RecyclerView>(R.id.album_list)
        // The one album in the answer gives one row.
        assertEquals(1, albums.adapter!!.itemCount)
        albums.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.img_ripple).performClick()
        // The photo list is not in the view tree until an album is opened, so the test waits for
        // it to appear.
        settle({ activity.findViewById<RecyclerView>(R.id.photo_list) != null })
        val photos = activity.findViewById<RecyclerView>(R.id.photo_list)
        assertEquals(2, photos.adapter!!.itemCount)
        // Position 1 holds p2, and one click selects it before the upload button is pressed.
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.photo_list_upload).performClick()

        val upload = shadowOf(app).nextStartedService
        assertEquals(UploadService::class.java.name, upload.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val sent = upload.getSerializableExtra("MySelectedPhotoList") as List<CommonPhotoUploadPojo>
        // Only p2's URL is sent, because p1 was never selected.
        assertEquals(listOf("https://graph.example/p2.jpg"), sent.map { it.path })
        assertTrue(activity.isFinishing)
    }
}
