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
class AcceptsNotification(private val preferenceUtil: PreferenceUtil, private val repo: NotificationRepo) :
    ZalvaraNotificationCreator(preferenceUtil) {

    companion object {
        private const val notificationType = "ACC"
    }

    override fun handlesType(type: String) = type == notificationType

    /**
     * reduce throws on an empty list, so this is only safe when the repo holds at least one id;
     * process calls it only when the count is above one. Ids 123 and 456 give "123|456".
     */
    private fun joinTypes(type: String) = repo.idsFor(type).reduce { str, s -> "$str|${s}" }

    private fun countItems(type: String) = repo.countFor(type)

    override fun process(data: ZalvaraNotification): ZalvaraNotification {
        repo.track(data)
        //here we will get the count of notifications
        val count = countItems(data.type)
        // A single pending accept keeps the incoming message and pid; only two or more are
        // collapsed into one summary with a "View All" action.
        if (count > 1) {
            data.processedPid = joinTypes(data.type)
            data.message =
                "Congratulations! You have received $count new accepts"
            val action = NotificationAction(
                "View All",
                mapOf("button_msg" to "VIEW ALL"),
                null,
                if (ZalvaraUtils.getOppGender(preferenceUtil) == "Male") "icon_button_male" else "icon_button_female")
            action.extrasBundle()
            data.actions = listOf(action)
        }

        data.toString()
        // Extras are written after super.process, so the id set here is the one the returned data
        // carries.
        super.process(data)
        // The enum ordinal is the notification id, so reordering notifyType changes which id each
        // type uses.
        data.bundle.putInt("notification_id", FcmIntentService.notifyType.ACCEPTS.ordinal)
        return data
    }
}
