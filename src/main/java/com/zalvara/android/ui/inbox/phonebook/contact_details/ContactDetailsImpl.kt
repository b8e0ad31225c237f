/*
 * Passes each call of the contact details use case on to a ContactDetailsPresenter, the contact
 * repository. Only getContactsDetails changes its argument: it unwraps the ProfileId to its id
 * string.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails
import com.zalvara.android.ui.matches.revamp.data.ProfileId

/**
 * The contact details view's use case over the phone book's contact repository.
 */
class ContactDetailsImpl(private val contactsRepository: ContactDetailsPresenter) : ContactDetailsUseCase {

    /**
     * The repository and PhonebookDao look contacts up by the plain profileId string.
     */
    override fun getContactsDetails(profileId: ProfileId): LiveData<PhoneBookContactDetails> =
        contactsRepository.getContactDetails(profileId.id)

    override fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>> =
        contactsRepository.getDraftMessage(profileId)

    override fun sendMessage(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    ) {
        // Returns at once, because ContactDetailsHelper sends the message on its network executor
        // and returns no result.
        contactsRepository.sendMessage(profileId, se, message, metaKey, relationshipStatus)
    }
}
