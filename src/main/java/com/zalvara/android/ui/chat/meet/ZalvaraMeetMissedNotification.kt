package com.zalvara.android.ui.chat.meet

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.service.fcm.FcmIntentService
import com.zalvara.android.tracking2.ZalvaraNotification
import com.sikhshaadi.android.R

/**
 * Shows the "you missed a call" notification for a call push ("MEET" for video, "MEET_VOICE" for
 * voice) or for a call that ended unanswered here. Missed calls of one type are stored in the
 * notification repo, so the notification counts them and replaces the earlier one.
 */
class ZalvaraMeetMissedNotification(private val repo: NotificationRepo) {

    fun buildMissedNotification(context: Context, fcmMessage: FCMMessageModel) {
        val type = fcmMessage.type ?: "MEET"
        repo.track(
            ZalvaraNotification(
                type = type,
                title = fcmMessage.title,
                message = fcmMessage.message,
                channelId = fcmMessage.channelId ?: "Default",
                channelName = fcmMessage.channelName ?: "Default",
                channelPriority = fcmMessage.channelPriority ?: "high",
                iconImageUrl = fcmMessage.image,
                track = fcmMessage.track,
                pid = fcmMessage.pid,
                tid = fcmMessage.tid
            )
        )
        val count = repo.countFor(type)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        launch.putExtra("memberlogin", fcmMessage.pid)
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val contentIntent = PendingIntent.getActivity(
            context, type.hashCode(), launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = FcmIntentService.createBuilder(
            context, manager, fcmMessage.channelId, fcmMessage.channelName, fcmMessage.channelPriority
        )
        builder.setSmallIcon(
            if (type == "MEET") R.drawable.ic_zalvara_meet_notification else R.drawable.ic_zalvara_meet_voice_notification
        )
        builder.setContentTitle(fcmMessage.title)
        // More than one missed call of this type is shown as a count instead of the last message.
        builder.setContentText(if (count > 1) "You missed $count calls" else fcmMessage.message)
        builder.setAutoCancel(true)
        builder.setContentIntent(contentIntent)
        manager.notify(type.hashCode(), builder.build())
    }
}
