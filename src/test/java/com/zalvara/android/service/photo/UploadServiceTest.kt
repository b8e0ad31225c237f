/*
 * Runs UploadService against the local back end with one picked photo from the stubbed device
 * images. upload builds the start intent as the gallery does and delivers one start command, and
 * each test then waits with settle for the effect. With a token that the back end refuses, the
 * service must open RetryPhotoUploadActivity. With a valid sign-in, the photo must reach the
 * member's contextual layer page, and success notification 112 must follow uploading notification
 * 111.
 */
package com.zalvara.android.service.photo

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import backend.settle
import backend.LocalBackend
import backend.keepOwnProfile
import backend.signIn
import backend.read
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.ui.photo.gallery.DeviceImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A picked photo is uploaded and becomes the member's photo, with the upload notifications. */
@RunWith(RobolectricTestRunner::class)
class UploadServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** As the gallery's photo list starts it, with one picked photo: its media store address. */
    private fun upload() {
        DeviceImages.install()
        val intent = Intent(app, UploadService::class.java)
            .putExtra("MySelectedPhotoList", arrayListOf(CommonPhotoUploadPojo("content://media/external/images/media/3", false)))
            .putExtra("EVENT_REF", "my_photos")
        // startCommand(0, 1) passes no flags and start id 1, as for a first start of the service.
        Robolectric.buildService(UploadService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun anUploadTheBackEndRefusesOpensTheRetryScreen() {
        LocalBackend.startForApp().use { backend ->
            backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
            backend.keepOwnProfile("ZA1003")
            // Replaces the stored token after sign-in, so the upload request carries a token that
            // the back end rejects.
            AppPreferenceHelper.getInstance(app).setAbcToken("a-token-no-longer-valid")
            upload()
            // Waits up to 10000 ms for any activity start; peekNextStartedActivity leaves the
            // intent queued so that the next line can take it.
            settle({ shadowOf(app).peekNextStartedActivity() != null }, 10000)
            assertEquals(RetryPhotoUploadActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun aPickedPhotoBecomesTheMembersPhoto() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        LocalBackend.startForApp().use { backend ->
            val token = backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
            backend.keepOwnProfile("ZA1003")
            // True while the contextual layer page's data is not null; the test expects true
            // before the upload and false once the upload has landed.
            val hasNoPhoto = { !backend.read("api/pages/contextual-layer/ZA1003", token).isNull("data") }
            assertEquals(true, hasNoPhoto())
            upload()
            // The uploading notification must already be posted when upload returns, before any
            // answer from the back end is awaited.
            assertEquals("Uploading your Photos", shadowOf(manager).getNotification(111)?.extras?.getString(NotificationCompat.EXTRA_TITLE))

            settle({ !hasNoPhoto() }, 10000)
            assertEquals(false, hasNoPhoto())
            // Success notification 112 can post after the back end has changed, so it gets its own
            // wait of up to 2000 ms.
            settle({ shadowOf(manager).getNotification(112) != null }, 2000)
            assertNotNull(shadowOf(manager).getNotification(112))
        }
    }
}
