package com.zalvara.android.notification.handler

import com.melvozo.notificationcreator.NotificationAction
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.tracking2.ZalvaraNotification
import com.zalvara.android.service.fcm.FcmIntentService
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Example of How to create collapsible notification
 * Create new class which extends from [ZalvaraNotificationCreator] and set processedPid property with grouped pids.
 * Multiple pids are separated by | (PIPE) character for example 123|456|4534
 */
class ReminderNotification(private val preferenceUtil: PreferenceUtil, private val repo: NotificationRepo) :
    ZalvaraNotificationCreator(preferenceUtil) {

    companion object {
        private const val notificationType = "REM"
    }

    override fun handlesType(type: String) = type == notificationType

    /**
     * reduce throws on an empty list; process calls it only when the count is above one, so "5|6"
     * comes from ids 5 and 6.
     */
    private fun joinTypes(type: String) = repo.idsFor(type).reduce { str, s -> "$str|${s}" }

    private fun countItems(type: String) = repo.countFor(type)

    override fun process(data: ZalvaraNotification): ZalvaraNotification {
        repo.track(data)
        // here we will get the count of notifications
        val count = countItems(data.type)

        // Only two or more reminders are merged into a counted summary; a single reminder keeps
        // its incoming message.
        if (count > 1) {
            data.processedPid = joinTypes(data.type)
            // The label is lowercased, for example "You have received 3 new interests Reminder" if
            // it returns "Interests".
            data.message =
                "You have received $count new ${ZalvaraUtils.getInterestsInvitations().toLowerCase()} Reminder"
            val action = NotificationAction(
                "View All",
                mapOf("button_msg" to "VIEW ALL"),
                null,
                if (ZalvaraUtils.getOppGender(preferenceUtil) == "Male") "icon_button_male" else "icon_button_female"
            )
            action.extrasBundle()
            data.actions = listOf(action)
        }

        data.toString()
        super.process(data)
        // The notification id comes from the enum ordinal and is set after super.process, so it is
        // the value in the returned data.
        data.bundle.putInt("notification_id", FcmIntentService.notifyType.REMIND.ordinal)
        return data
    }
}
