package com.zalvara.android.ui.inbox.phonebook

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactAction
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * One contact of the phone book. Binding a row reports its position, which lets the list load its
 * next page; a tap opens the profile, and the contact's menu actions go to actionHandler.
 */
fun phoneBookDelegate(
    actionHandler: (ContactAction) -> Boolean,
    scrollListener: (Int) -> Unit,
    eventJourney: EventTrackingData,
    profileClickListener: ProfileClickListener
) = adapterDelegate<ProfileId, ListItem>(R.layout.list_item_phonebook_contact) {
    val contactView = itemView as ContactDetailsView
    contactView.actionHandler = actionHandler
    contactView.setOnClickListener {
        profileClickListener.openProfile(it, item.id, adapterPosition, ProfileTypeConstants.inbox_phone_book, eventJourney)
    }
    bind {
        contactView.setProfile(item.id)
        scrollListener(adapterPosition)
    }
}

/**
 * The intro row at the top of the phone book list.
 */
fun introDelegate() = adapterDelegate<EmptyEventListener, ListItem>(R.layout.list_item_phonebook_intro) {}
