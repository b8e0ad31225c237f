package com.melvozo.notificationcreator

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * Builds and shows the notifications of the types that it handles. [NotificationPool] hands each
 * notification to the first creator whose [handlesType] accepts its type; the creator runs
 * [process] on it, builds it with [buildNotification] and posts it under [getNotificationId].
 * Subclasses change a step by overriding it.
 */
abstract class NotificationCreator<T : NotificationData> {

    abstract fun handlesType(type: String): Boolean

    /**
     * Shows the notification, unless [process] drops it (null).
     */
    fun show(context: Context, data: T) {
        val prepared = process(data) ?: return
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = buildNotification(context, prepared, notificationManager)
        onDelivered(context, prepared)
        onShow(getNotificationId(prepared), notificationManager, builder)
    }

    /**
     * Readies the notification for showing; null drops it.
     */
    open fun process(data: T): T? = prepareData(data)

    open fun prepareData(data: T): T? = data

    /**
     * The builder with its channel: the notification's channel is created (from Android O) with
     * the importance of its priority, and the builder gets that priority for older versions.
     */
    open fun createBuilder(
        context: Context,
        data: T,
        notificationManager: NotificationManager
    ): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(DEFAULT_CHANNEL, DEFAULT_CHANNEL, getChannelImportance(DEFAULT_PRIORITY))
            )
        }
        val builder = NotificationCompat.Builder(context, DEFAULT_CHANNEL)
        builder.priority = getBuilderPriority(DEFAULT_PRIORITY)
        return builder
    }

    open fun buildNotification(
        context: Context,
        data: T,
        service: NotificationManager
    ): NotificationCompat.Builder {
        val builder = createBuilder(context, data, service)
        builder.setSmallIcon(getSmallIcon(data) ?: context.applicationInfo.icon)
        getColor(data)?.let { builder.color = ContextCompat.getColor(context, it) }
        builder.setContentTitle(buildTitle(data))
        builder.setContentText(buildMessage(data))
        builder.setAutoCancel(true)
        loadLargeIcon(context, data)?.let { builder.setLargeIcon(it) }
        getSound(data, context)?.let { builder.setSound(it) }
        createIntent(context, data)?.let {
            builder.setContentIntent(
                PendingIntent.getActivity(context, getBundle(data).getInt(NOTIFICATION_ID), it, PENDING_FLAGS)
            )
        }
        createDeleteIntent(context, data)?.let { builder.setDeleteIntent(it) }
        createStyle(data)?.let { builder.setStyle(it) }
        data.actions()?.forEachIndexed { index, action ->
            val intent = createIntent(context, data)
            val pending = intent?.let {
                it.putExtras(action.extrasBundle())
                action.action?.let { key -> it.action = key }
                PendingIntent.getActivity(context, index + 1, it, PENDING_FLAGS)
            }
            builder.addAction(getIconResource(action.image), action.label, pending)
        }
        customizeBuilder(data, builder)
        return builder
    }

    open fun buildTitle(data: T): String? = data.title()

    open fun buildMessage(data: T): String? = data.message()

    /**
     * Groups the notification and keeps it from alerting again, as the notification asks.
     */
    open fun customizeBuilder(data: T, builder: NotificationCompat.Builder) {
        data.groupKey()?.let { builder.setGroup(it) }
        data.groupSummary()?.let { builder.setGroupSummary(it) }
        data.onlyAlertOnce()?.let { builder.setOnlyAlertOnce(it) }
    }

    /**
     * The picture for a notification with a big picture that loads, the lines of an inbox style,
     * else the whole message as big text (none without a message).
     */
    open fun createStyle(data: T): NotificationCompat.Style? {
        val picture = data.bigPictureStyle()?.url?.let { loadBitmap(it) }
        if (picture != null) {
            return NotificationCompat.BigPictureStyle().bigPicture(picture)
        }
        val inbox = data.inboxStyle()
        if (inbox != null) {
            val style = NotificationCompat.InboxStyle()
            inbox.lines?.forEach { style.addLine(it) }
            inbox.summary?.let { style.setSummaryText(it) }
            return style
        }
        return buildMessage(data)?.let { NotificationCompat.BigTextStyle().bigText(it) }
    }

    /**
     * Opens the landing screen of the notification with its bundle.
     */
    open fun createIntent(context: Context, data: T): Intent? =
        Intent(context, getLandingClass(data.landingId() ?: "")).putExtras(getBundle(data))

    open fun createDeleteIntent(context: Context, data: T): PendingIntent? = null

    abstract fun getLandingClass(key: String): Class<*>

    open fun getNotificationId(data: T): Int = data.type().hashCode()

    fun getBundle(data: T): Bundle = data.bundle

    open fun getSmallIcon(data: T): Int? = null

    open fun getColor(data: T): Int? = null

    open fun getSound(data: T, context: Context): Uri? = null

    open fun getIconResource(key: String?): Int = 0

    open fun loadBitmap(imgUrl: String): Bitmap? = null

    open fun loadLargeIcon(context: Context, data: T): Bitmap? = null

    /**
     * Posts the built notification under its id.
     */
    open fun onShow(id: Int, notificationManager: NotificationManager, builder: NotificationCompat.Builder) {
        notificationManager.notify(id, builder.build())
    }

    /**
     * The notification has come in and is about to be shown.
     */
    open fun onDelivered(context: Context, data: T) {
        Log.d(TAG, "delivered ${data.type()}")
    }

    companion object {
        private const val TAG = "NotificationCreator"
        private const val DEFAULT_CHANNEL = "Default"
        private const val DEFAULT_PRIORITY = "high"
        private const val NOTIFICATION_ID = "notification_id"
        private const val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        /**
         * The channel importance of a priority name ("max", "high", "low", "min"); any other name
         * is the default importance.
         */
        @JvmStatic
        fun getChannelImportance(priority: String?): Int = when (priority?.lowercase()) {
            "max", "high" -> NotificationManager.IMPORTANCE_HIGH
            "low" -> NotificationManager.IMPORTANCE_LOW
            "min" -> NotificationManager.IMPORTANCE_MIN
            else -> NotificationManager.IMPORTANCE_DEFAULT
        }

        /**
         * The builder priority of a priority name, for versions without channels.
         */
        @JvmStatic
        fun getBuilderPriority(priority: String?): Int = when (priority?.lowercase()) {
            "max" -> NotificationCompat.PRIORITY_MAX
            "high" -> NotificationCompat.PRIORITY_HIGH
            "low" -> NotificationCompat.PRIORITY_LOW
            "min" -> NotificationCompat.PRIORITY_MIN
            else -> NotificationCompat.PRIORITY_DEFAULT
        }
    }
}
