/*
 * Accepts any metadata whose profile type is notification_list, on any screen. It reports
 * inbox-notifications as the journey and empty strings for screen, page and banner.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class NotificationListMetaData : BaseJourneyHandler() {

    override fun getScreenName(): String = ""

    override fun getPageName(): String  = ""

    override fun getJourneyName(): String = "inbox-notifications"


    override fun getBannerId(): String ?= ""

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.notification_list
    }
}
