/*
 * Checks the retry sheet against photo paths left in PhotoUploadCache. open() records two paths in
 * the app's preferences and starts RetryPhotoUploadActivity, whose BottomSheetDialog is read back
 * through ShadowDialog. Retry must start UploadService with the fromRetry flag and both photos.
 * Continue must leave the cache empty. The activity finishes either way.
 */
package com.zalvara.android.ui.photo.common

import android.content.Intent
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sikhshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.photo.request.PhotoUploadCache
import com.zalvara.android.service.photo.UploadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.deviceIdCollected
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The retry sheet that the upload service opens when photos were left: Retry hands them to the upload service again, Continue drops them. */
@RunWith(RobolectricTestRunner::class)
class RetryPhotoUploadActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The cache sits on the app's preference helper, so entries written here are still there for
     * the activity built afterwards.
     */
    private val cache = PhotoUploadCache(AppPreferenceHelper.getInstance(app))

    private fun open(): RetryPhotoUploadActivity {
        deviceIdCollected()
        cache.addPhoto("/sdcard/DCIM/one.jpg")
        cache.addPhoto("/sdcard/DCIM/two.jpg")
        // NEW_TASK matches a start from the upload service, which runs outside any activity.
        return Robolectric.buildActivity(RetryPhotoUploadActivity::class.java,
            Intent(app, RetryPhotoUploadActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
    }

    /**
     * The sheet is taken to be the latest dialog shown. The cast fails if some other dialog came
     * last.
     */
    private fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    @Test
    fun retryHandsTheLeftPhotosToTheUploadService() {
        val activity = open()
        // The message mentions the number of photos left, which is two.
        assertTrue(sheet().findViewById<TextView>(R.id.upload_msg)!!.text.contains("2"))
        sheet().findViewById<TextView>(R.id.btn_retry)!!.performClick()

        val service = shadowOf(app).nextStartedService
        assertEquals(UploadService::class.java.name, service.component!!.className)
        // The flag marks this start as a retry, as opposed to a fresh pick.
        assertTrue(service.getBooleanExtra("fromRetry", false))
        @Suppress("UNCHECKED_CAST")
        val photos = service.getSerializableExtra("MySelectedPhotoList") as List<CommonPhotoUploadPojo>
        // Both cached paths are handed over, not only one of them.
        assertEquals(2, photos.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun continueDropsTheLeftPhotos() {
        val activity = open()
        sheet().findViewById<TextView>(R.id.btn_continue)!!.performClick()
        // After Continue the cache holds nothing left to upload.
        assertTrue(cache.getPhotosToUpload().isEmpty())
        assertTrue(activity.isFinishing)
    }
}
