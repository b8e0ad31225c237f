/*
 * Replaces the standard layout for "DR" notifications with a custom RemoteViews layout that fills
 * in a header time, a title and a message. buildNotification lets the base class build the
 * notification first. It then creates a fresh RemoteViews and attaches it as the content view.
 * buildTitle and buildMessage write their text into that RemoteViews only when one already exists.
 * Otherwise they just return the cleaned text.
 */
package com.zalvara.android.notification.handler

import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.tracking2.ZalvaraNotification
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.parseHtml
import com.sikhshaadi.android.R
import java.util.Locale
import java.util.TimeZone

class CustomDrNotification(preferenceUtil: PreferenceUtil) :
    ZalvaraNotificationCreator(preferenceUtil) {

    companion object {
        private const val notificationType = "DR"
    }

    /**
     * Holds state shared across calls and is replaced on every buildNotification. While it is
     * null, the safe-call setters in setHeaderTime, buildTitle and buildMessage do nothing.
     */
    private var remoteViews: RemoteViews? = null

    private fun setHeaderTime(context: Context) {
        // Formats the current time in the device's default time zone as "hh:mm a" and lowercases
        // it, so 21:05 becomes "09:05 pm". That text fills the header string resource. Any
        // exception is printed and ignored, so a formatting failure leaves the header unset but
        // does not stop the notification.
        try {
            val mTime: Long = System.currentTimeMillis()
            val currentTimeString =
                DateUtil.convertTSToYYDDFormat(mTime, TimeZone.getDefault().id, "hh:mm a")
                    .toLowerCase(
                        Locale.getDefault()
                    )

            remoteViews?.setTextViewText(
                R.id.tv_notification_header,
                context.getString(R.string.custom_notification_dr_header, currentTimeString)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun handlesType(type: String) = type == notificationType

    override fun buildNotification(
        context: Context,
        data: ZalvaraNotification,
        service: NotificationManager
    ): NotificationCompat.Builder {

        // One RemoteViews instance serves as the collapsed, expanded and heads-up view.
        // DecoratedCustomViewStyle keeps the system decoration around it.
        return super.buildNotification(context, data, service).also { builder ->
            remoteViews = RemoteViews(
                context.packageName,

                R.layout.layout_custom_notification_dr
            )

            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(remoteViews)
            builder.setCustomHeadsUpContentView(remoteViews)
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setHeaderTime(context)
        }
    }

    override fun buildMessage(data: ZalvaraNotification): String? {

        // A null or blank message becomes null, so the view's text is cleared and null is returned
        // instead of whitespace.
        val message = data.message?.let { if (it.isNotBlank()) it else null }
        remoteViews?.setTextViewText(
            R.id.tv_notification_message,
            if (message != null) message.parseHtml() else null
        )
        return message
    }

    override fun buildTitle(data: ZalvaraNotification): String? {

        // Titles follow the same rule: null or blank becomes null for both the view and the return
        // value.
        val title = data.title?.let { if (it.isNotBlank()) it else null }
        remoteViews?.setTextViewText(
            R.id.tv_notification_title,
            if (title != null) title.parseHtml() else null
        )
        return title
    }

}
