/*
 * Posts and replaces the notifications of a photo upload on two channels created at construction:
 * a high-importance one with sound and vibration and a low-importance one. The upload starts with
 * a high-priority notification under the progress id. updateProgress then replaces it with a
 * silent, ongoing low-priority notification showing a progress bar under the same id.
 * showSuccessNotification swaps it for a success notification under a second id, which removes
 * itself after 7.5 seconds. It also records that success was shown, so the owning service can
 * leave that notification in place when it stops.
 */
package com.zalvara.android.service.photo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import androidx.core.app.NotificationCompat
import com.zalvara.android.utils.ImageUtils
import com.sikhshaadi.android.R

/**
 * Shows and updates the notifications of a photo upload.
 */
class PhotoUploadNotifier(private val context: Context) {

    /**
     * Shared by the uploading and progress notifications, so each update replaces the previous one
     * instead of stacking.
     */
    private val progressNotificationId: Int = 111
    /**
     * Kept separate from the progress id so that cancelling progress does not remove the success
     * notification.
     */
    val successNotificationId: Int = 112
    /**
     * Assigned in createChannels during construction, so it is available right after the
     * constructor; only this class can set it.
     */
    var notificationManager: NotificationManager? = null
        private set
    private lateinit var uploadingText: String
    /**
     * Set when a success notification is built and never reset, so it stays true for the life of
     * this instance.
     */
    private var successShown:Boolean=false

    init {
        createChannels()
    }

    private fun createChannels() {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val ringtone =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val androidChannel = NotificationChannel("photo_uploader_service",
                         "Photo Uploader Service", NotificationManager.IMPORTANCE_HIGH)
            // Configure the notification channel.
            androidChannel.setShowBadge(true)
            androidChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            androidChannel.enableVibration(true)
            androidChannel.vibrationPattern = longArrayOf(300, 300, 300)
            // The sound is attached only when the device has a default notification ringtone.
            if (ringtone != null) {
                val att = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                androidChannel.setSound(ringtone, att.build())
            }

            // Same visible name as the high channel but low importance, so progress updates appear
            // without sound.
            val androidChannelLow = NotificationChannel("photo_uploader_service_low",
                "Photo Uploader Service", NotificationManager.IMPORTANCE_LOW)
            // Configure the notification channel.
            androidChannelLow.setShowBadge(true)
            androidChannelLow.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager?.createNotificationChannel(androidChannel)
            notificationManager?.createNotificationChannel(androidChannelLow)
        }
    }

    private fun buildSuccessNotification(context: Context): NotificationCompat.Builder {

        // Up to KITKAT_WATCH a drawable resource is decoded directly; later versions look up
        // ic_tick_green by name and rasterize it through ImageUtils.
        val bitmap: Bitmap? = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            val id = R.drawable.selector_green_tick
            BitmapFactory.decodeResource(context.resources, id)
        } else {
            val drawableRes = context.resources.getIdentifier("ic_tick_green", "drawable", context.packageName)
            ImageUtils.getBitmapFromVectorDrawable(context, drawableRes)
        }

        // Set before the notification is posted, so isSuccessShown becomes true as soon as
        // showSuccessNotification starts.
        successShown=true
        val notificationBuilder = NotificationCompat.Builder(context, "photo_uploader_service")
        notificationBuilder.setSmallIcon(smallIcon).setPriority(NotificationCompat.PRIORITY_HIGH)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(context.resources.getColor(R.color.app_theme_color))
                .setVibrate(LongArray(0))
        }
        // DEFAULT_ALL requests the default sound, vibration and lights, which applies below
        // Android O, where builder settings are used instead of channel settings.
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
            .setLargeIcon(bitmap)

        notificationBuilder.setContentTitle(context.resources.getString(R.string.photo_upload_success_title))
        notificationBuilder.setContentText(context.resources.getString(R.string.photo_upload_success_msg))
        return notificationBuilder
    }


    private fun buildLowPriorityNotification(): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(context, "photo_uploader_service_low")
        notificationBuilder.setSmallIcon(smallIcon)
                .setPriority(NotificationCompat.PRIORITY_LOW).setAutoCancel(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(context.resources.getColor(R.color.app_theme_color))
        }
        // Ongoing keeps the user from dismissing it mid-upload, and defaults of 0 keep each
        // progress update silent.
        notificationBuilder.setOngoing(true).setDefaults(0)
        return notificationBuilder
    }

    /**
     * Removes both notifications, including a success notification still waiting for its delayed
     * cancel.
     */
    fun cancelNotifications() {
        notificationManager?.cancel(progressNotificationId)
        notificationManager?.cancel(successNotificationId)
    }

    fun showSuccessNotification() {
        val successNotify = buildSuccessNotification(context).build()
        notificationManager?.cancel(progressNotificationId)
        notificationManager?.notify(successNotificationId, successNotify)

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; the success notification is cancelled 7500 ms later.
        val task = Handler()
        task.postDelayed({
            notificationManager?.cancel(successNotificationId)
        }, 7500)
    }

    val isSuccessShown: Boolean
        get() = successShown

    fun showUploadingNotification() {
        val builder = NotificationCompat.Builder(context, "photo_uploader_service")
        builder.setSmallIcon(smallIcon).setPriority(
                NotificationCompat.PRIORITY_HIGH
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setColor(context.resources.getColor(R.color.app_theme_color))
        builder.setContentTitle("Uploading your Photos")
        notificationManager?.notify(progressNotificationId, builder.build())
    }


    fun updateProgress(current: Int, max: Int) {

        // For more than one photo the plural is chosen with quantity 2 and formatted with current
        // and max, e.g. current 2 and max 5; a single photo uses quantity 1 with no format
        // arguments.
        uploadingText = if (max > 1) {
            context.resources.getQuantityString(R.plurals.photo_info_uploading_messages, 2, current, max)
        } else {
            context.resources.getQuantityString(R.plurals.photo_info_uploading_messages,1)
        }

        val nt = buildLowPriorityNotification()
        nt.setContentTitle(uploadingText)
            .setProgress(max, current, false)
        notificationManager?.notify(progressNotificationId, nt.build())
    }

    private val smallIcon: Int
        get() = R.drawable.ic_stat
}
