/*
 * Checks PhotoUploadNotifier against Robolectric's notification manager. Building the notifier
 * creates both upload channels. Progress is posted under id 111 and success under id 112, and the
 * success notice is taken down by work that is delayed on the main looper.
 */
package com.zalvara.android.service.photo

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoUploadNotifierTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Returns the notification posted under id, or null once it has been cancelled.
     */
    private fun shown(id: Int): Notification? = shadowOf(manager).getNotification(id)

    @Test
    fun progressTextFollowsThePhotoCountAndSuccessReplacesProgress() {
        val notifier = PhotoUploadNotifier(context)
        assertNotNull(manager.getNotificationChannel("photo_uploader_service"))
        assertNotNull(manager.getNotificationChannel("photo_uploader_service_low"))

        notifier.showUploadingNotification()
        assertEquals("Uploading your Photos", shown(111)!!.extras.getString(Notification.EXTRA_TITLE))

        notifier.updateProgress(2, 3)
        val progress = shown(111)!!
        assertEquals("Uploading photo 2 of 3", progress.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(2, progress.extras.getInt(Notification.EXTRA_PROGRESS))
        assertEquals(3, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX))

        // With a total of 1 the title drops the count, so 1 of 1 gives "Uploading photo", while 2
        // of 3 gives "Uploading photo 2 of 3".
        notifier.updateProgress(1, 1)
        assertEquals("Uploading photo", shown(111)!!.extras.getString(Notification.EXTRA_TITLE))

        assertFalse(notifier.isSuccessShown)
        notifier.showSuccessNotification()
        assertTrue(notifier.isSuccessShown)
        // Posting success cancels the progress notification under 111, so only 112 remains.
        assertNull(shown(111))
        assertEquals("Photo uploaded", shown(112)!!.extras.getString(Notification.EXTRA_TITLE))

        // The success notice removes itself after 7.5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7500))
        // idleFor advances the paused main looper's clock, which runs the posted removal without
        // waiting in real time.
        assertNull(shown(112))
    }
}
