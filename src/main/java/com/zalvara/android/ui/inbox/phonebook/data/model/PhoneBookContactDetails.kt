package com.zalvara.android.ui.inbox.phonebook.data.model

import com.zalvara.android.ui.profile.detail.data.Photo
import com.zalvara.android.ui.profile.detail.data.SmsDetails

/**
 * One row of the ComposedPhoneDetails view: a phone_details row joined to its profile. The
 * constructor follows the order in which PhonebookDao reads the columns.
 */
data class PhoneBookContactDetails(
    val profileId: String,
    val accountpostedBy: String?,
    val displayName: String?,
    val photos: List<Photo>?,
    val convenientTime: String?,
    val lastSmsSent: List<SmsDetails>?,
    val lastUpdatedDate: String?,
    val phone: String?,
    val dnd: Boolean,
    val membershipTag: String?,
    val emailId: String?,
    val contactUnavailableText: String?,
    val contactStatus: String?,
    val gender: String?,
    val otherse: String?
) {
    fun profileId(): String = profileId

    // Who created the profile, e.g. "Parent"
    fun createdByName(): String = accountpostedBy.orEmpty()

    fun createdByDetail(): String? = emailId

    fun subtitle(): String = displayName.orEmpty()

    fun info(): String = phone.orEmpty()

    // The convenient time to call, when the member gave one
    fun note(): String? = convenientTime

    fun photos(): List<Photo> = photos.orEmpty()

    fun smsHistory(): List<SmsDetails>? = lastSmsSent

    fun dateText(): String? = lastUpdatedDate

    // Do-not-disturb: the member takes no calls
    fun isBlocked(): Boolean = dnd

    // Why the contact can't be reached, e.g. a deleted or deactivated profile; null when it can
    fun action(): String? = contactUnavailableText

    // The relationship's contact status, as RelationshipStatus names it in lower case
    fun statusText(): String = contactStatus.orEmpty()

    fun membershipCode(): String = membershipTag.orEmpty()

    fun gender(): String = gender.orEmpty()

    fun senderSource(): String = otherse.orEmpty()
}
