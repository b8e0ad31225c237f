package com.zalvara.android.ui.inbox.phonebook.contact_details

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails
import com.zalvara.android.ui.matches.revamp.data.ProfileId

/**
 * The phone book contact behind the contact details view: its stored details, the draft of a
 * message to it, and sending that message.
 */
interface ContactDetailsUseCase {
    fun getContactsDetails(profileId: ProfileId): LiveData<PhoneBookContactDetails>

    fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>>

    fun sendMessage(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    )
}
