package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.tracking.metadata.BaseJourneyHandler
import com.zalvara.android.tracking.metadata.EventJourneyMetaData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Events of the phone book tab of the inbox (the contacts screen); the names follow the other
 * inbox lists.
 */
class PhonebookMetaDataCreator : BaseJourneyHandler() {

    private val eventName = "inbox-phonebook"
    private val pageSource = "mobile_profile"
    private val bannerName = "app_phonebook_listing"

    override fun getScreenName(): String = eventName

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun getBannerId(): String = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.CONTACTS && metaData.profileType == ProfileTypeConstants.inbox_phone_book
    }
}
