/*
 * Declares the contact repository that ContactDetailsImpl delegates to; ContactDetailsHelper
 * implements it over PhonebookDao and ViewContactAPI.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails

/**
 * Where a phone book contact's details, message drafts and sent messages come from.
 */
interface ContactDetailsPresenter {
    /**
     * The LiveData comes from Room's ComposedPhoneDetails view, so it updates when a sent text is
     * stored.
     */
    fun getContactDetails(profileId: String): LiveData<PhoneBookContactDetails>

    fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>>

    /**
     * Fire and forget: nothing reports whether the server accepted the message.
     */
    fun sendMessage(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    )
}
