package com.zalvara.android.ui.inbox.phonebook.contact_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao
import com.zalvara.android.ui.profile.detail.data.SmsDetails
import javax.inject.Provider

/**
 * The phone book's contact repository: a contact's details come from the stored phone book, the
 * message draft and the text message go to the server on the network executor, and a message the
 * server took is stored as the contact's last text sent.
 */
class ContactDetailsHelper(
    private val phonebookDao: PhonebookDao,
    private val executors: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    private val soaHeaders: Provider<Map<String, String>>,
    private val viewContactAPI: ViewContactAPI
) : ContactDetailsPresenter {

    override fun getContactDetails(profileId: String): LiveData<PhoneBookContactDetails> =
        phonebookDao.getComposedPhoneDetails(profileId)

    override fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>> {
        val result = MutableLiveData<Resource<DraftMsgData>>()
        result.value = Resource(Status.LOADING)
        executors.networkIO().execute {
            result.postValue(viewContactAPI.getDraftMessage(profileId))
        }
        return result
    }

    /** relationshipStatus is the member's standing with the contact when the message was written. */
    override fun sendMessage(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    ) {
        executors.networkIO().execute {
            val sent = viewContactAPI.sendSms(SendSMSAPI.SendSmsBody(message, profileId, MetaData(metaKey = metaKey), se))
            if (sent?.status == Status.SUCCESS) {
                executors.diskIO().execute {
                    phonebookDao.updateSmsSent(profileId, listOf(SmsDetails(message, System.currentTimeMillis())))
                }
            }
        }
    }
}
