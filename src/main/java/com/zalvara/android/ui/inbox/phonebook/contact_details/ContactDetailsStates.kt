package com.zalvara.android.ui.inbox.phonebook.contact_details

import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.stack.IStackInbox

/**
 * The contact with the result of the last profile option the member chose on it.
 */
data class ContactDetailsState(val profileId: String, val info: String, val profileAction: String)

/**
 * What the contact details view shows for one phone book contact.
 */
sealed class ContactDetailsViewState

/**
 * A contact that can't be reached as usual (the action says why): the options menu stands in for
 * the subtitle and note.
 */
data class ContactDetailsMenuState(
    val profileId: String,
    val lastSeenText: String,
    val profileType: IStackInbox.ProfileMembershipType,
    val gender: String,
    val isBlocked: Boolean,
    val createdByText: String,
    val dateText: String,
    val profileMenus: List<ProfileMenu>,
    val action: String?,
    val senderSource: String,
    val recipientStatus: RelationshipStatus,
    val smsHistoryState: SmsHistoryState,
    val imageUrl: String
) : ContactDetailsViewState()

/**
 * A reachable contact with all its details.
 */
data class ContactDetailsLoadedState(
    val profileId: String,
    val createdByText: String,
    val isBlocked: Boolean,
    val gender: String,
    val profileType: IStackInbox.ProfileMembershipType,
    val dateText: String,
    val subtitle: String,
    val note: String,
    val info: String,
    val recipientStatus: RelationshipStatus,
    val smsHistoryState: SmsHistoryState,
    val imageUrl: String,
    val senderSource: String,
    val profileMenus: List<ProfileMenu>
) : ContactDetailsViewState()

object NoSmsHistory : SmsHistoryState()

data class SmsHistoryItem(val sms: String?, val time: String)

data class SmsHistoryList(val items: List<SmsHistoryItem>) : SmsHistoryState()
