package com.zalvara.android.ui.inbox.phonebook.contact_details

import com.zalvara.android.ui.profile.detail.ConfirmCallback

/**
 * What a contact of the phone book asks the screen to do.
 */
sealed class ContactAction

/**
 * Report misuse of the contact; userData is the name the report shows.
 */
data class ContactActionEvent(val profileId: String, val userData: String) : ContactAction()

/**
 * Block the contact; the callback gets the answer of the block dialog, and without one nothing is
 * shown.
 */
data class ContactBlockRequest(val profileData: ConfirmCallback?) : ContactAction()
