/*
 * Builds the "EOI" interest notifications and collapses several of them into one summary. process
 * records each notification in the repository and then reads how many of this type are stored.
 * When there is more than one, it rewrites the title and message with that count. It also joins
 * the stored ids into processedPid and adds a "View All" action. The base class then processes the
 * data, and afterwards the notification id is written into its bundle.
 */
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
class InterestNotification(private val preferenceUtil: PreferenceUtil, private val repo: NotificationRepo) :
    ZalvaraNotificationCreator(preferenceUtil) {

    companion object {
        private const val notificationType = "EOI"
    }

    override fun handlesType(type: String) = type == notificationType

    /**
     * reduce throws on an empty list, so this needs idsFor to return at least one id. Ids are
     * joined with "|", so 12, 34 becomes "12|34".
     */
    private fun joinTypes(type: String) = repo.idsFor(type).reduce { str, s -> "$str|${s}" }

    private fun countItems(type: String) = repo.countFor(type)

    /**
     * The count is read only after repo.track(data). For example, if countFor returns 3 and idsFor
     * returns 12, 34, 56, then processedPid becomes "12|34|56" and the message becomes "You have
     * received 3 new  invitations".
     */
    override fun process(data: ZalvaraNotification): ZalvaraNotification {
        repo.track(data)
        //here we will get the count of notifications
        val count = countItems(data.type)

        if (count > 1) {
            data.processedPid = joinTypes(data.type)
            data.title = "New ${ZalvaraUtils.getInterestsInvitations()}"
            data.message = "You have received $count new  invitations"
            // The icon is the male variant only when getOppGender returns exactly "Male". Any
            // other value, null included, picks the female icon.
            val action = NotificationAction(
                "View All",
                mapOf("button_msg" to "VIEW ALL"),
                null,
                if (ZalvaraUtils.getOppGender(preferenceUtil) == "Male") "icon_button_male" else "icon_button_female"
            )
            action.extrasBundle()
            data.actions = listOf(action)
        } else {
            data.title = "New Invitations"
        }
        data.pid

        data.toString()
        // The base class sees the rewritten title, message and actions, because they are all set
        // before this call.
        super.process(data)
        // The id is the enum ordinal, so reordering FcmIntentService.notifyType changes the value
        // stored here.
        data.bundle.putInt("notification_id", FcmIntentService.notifyType.INTEREST.ordinal)
        return data
    }
}
