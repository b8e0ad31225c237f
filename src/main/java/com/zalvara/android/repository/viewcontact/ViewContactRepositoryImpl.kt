/*
 * fetchViewContact returns a LiveData at once and posts loading. It then sends one batch of five
 * GET calls on the network executor and posts the handled answer. The batch's dependency section
 * ties the memberships call to the success of the contact call. Error labels are read on the disk
 * executor and posted the same way. Text messages are sent on the network executor without
 * reporting back, and views and clicks are tracked through one shared event map.
 */
package com.zalvara.android.repository.viewcontact

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.RetrofitSOAClient
import com.zalvara.android.data.network.models.DependancyModel.Criteria
import com.zalvara.android.data.network.models.DependancyModel.Operands
import com.zalvara.android.data.network.models.ViewContactSOA.Query
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.UserContactsCriterian
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactCriterian
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactDependencyModel
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestBodyModel
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.network.models.dashboard.model.StringUtils
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.view_contact.ViewContactRepository
import com.zalvara.android.utils.constants.AppConstants

/**
 * A profile's contact details through the view-contact batch (drafts, WhatsApp draft, memberships,
 * the contact and the profile, the memberships asked only when the contact call succeeds), the
 * labels of its refusals, the text messages sent to the contact and the contact's tracking.
 */
class ViewContactRepositoryImpl(
    private val context: Context,
    private val viewContactAPI: ViewContactAPI,
    private val requestAPI: RequestAPI,
    private val executors: AppExecutors,
    private val errorLabelRepository: ErrorLabelRepository,
    private val pagingCache: ProfilePagingCache,
    private val profileDao: ProfileDao,
    private val phonebookDao: PhonebookDao,
    private val preferenceHelper: AppPreferenceHelper,
    private val sendSMSAPI: SendSMSAPI,
    private val trackerManager: TrackerManager
) : ViewContactRepository {

    override fun fetchViewContact(
        profileId: String,
        eventTrackingData: EventTrackingData
    ): LiveData<Resource<ViewContactResponseData>> {
        val liveData = MutableLiveData<Resource<ViewContactResponseData>>()
        // Both this and the result are posted; if the result is posted before the main thread
        // delivers this loading value, LiveData delivers only the result.
        liveData.postValue(Resource.loading(null))
        executors.networkIO().execute {
            // Read on the network thread when the batch is built, and used both in the URL paths
            // and as the batch's member argument.
            val memberLogin = preferenceHelper.memberId
            // Headers are built from the stored preferences for each fetch.
            val call = RetrofitSOAClient.getHttpsClient().loadViewContactBatchData(
                BaseAPI.getHeader(PreferenceUtil.getInstance(context)),
                memberLogin,
                batchRequest(memberLogin, profileId, eventTrackingData)
            )
            liveData.postValue(NetworkHandler(call).handle())
        }
        return liveData
    }

    /**
     * The batch of the inbox's view contact: each call's name is the key of its answer.
     */
    private fun batchRequest(memberLogin: String, profileId: String, journey: EventTrackingData): ViewContactRequestData {
        val requestData = ViewContactRequestData()
        // Drafts of type contact_new for the viewed action, filtered to this profile through a
        // JSON query built as text.
        requestData.messages = getCall("/messages/$memberLogin/drafts",
            Query("{\"default\":{\"type\":\"contact_new\",\"action\":\"viewed\",\"profileid\":\"$profileId\"}}"))
        // Same drafts path, filtered to the WhatsApp draft of this profile.
        requestData.watsappMsg = getCall("/messages/$memberLogin/drafts",
            Query("{ \"default\": { \"type\": \"whatsapp\", \"profileid\": \"$profileId\", \"action\": \"whatsapp_send\" } }"))
        requestData.memberships = getCall("/memberships/$memberLogin", null)
        // Three journey fields as JSON members without braces. With event source inbox, location
        // list and source search, it gives the members event_referrer inbox, event_loc list and
        // source search. These are appended after entry_point and platform inside the contacts
        // URL's metadata object.
        val metadata = "\"event_referrer\":\"${journey.eventSource}\",\"event_loc\":\"${journey.eventLocation}\",\"source\":\"${journey.source}\""
        requestData.userContacts = getCall(
            "/contacts/$memberLogin?profileids=$profileId&metadata={\"entry_point\":\"\",\"platform\":\"${AppConstants.OS}\",$metadata}", null)
        // Asks for the sms_details derived fieldset and the basic and account profile fieldsets of
        // this profile only.
        requestData.profileDetails = getCall(
            "/profiles/$memberLogin?profileids=$profileId&options={\"derived\":{\"fieldset\":[\"sms_details\"]},\"profile\":{\"fieldset\":[\"basic\",\"account\"]}}&source=profile_page", null)
        // The chain reads memberships, then userContacts, then a criteria with operator success
        // and empty operands, so the memberships call depends on the userContacts call.
        val criteria = Criteria()
        criteria.setOperator("success")
        criteria.setOperands(Operands())
        val userContacts = UserContactsCriterian()
        userContacts.criteria = criteria
        val memberships = ViewContactCriterian()
        memberships.userContacts = userContacts
        val dependency = ViewContactDependencyModel()
        dependency.memberships = memberships
        requestData.dependency = dependency
        return requestData
    }

    /**
     * Every batch call is a GET; the query is set only when given, otherwise the model keeps its
     * own value.
     */
    private fun getCall(relativeUrl: String, query: Query?): ViewContactRequestBodyModel {
        val call = ViewContactRequestBodyModel()
        call.method = "get"
        call.relativeUrl = relativeUrl
        query?.let { call.query = it }
        return call
    }

    /**
     * The label of the refusal, its placeholders filled with the profile's name, gender and
     * membership; read on the disk executor.
     */
    override fun getErrorLabel(code: Status.MessageShortCodes, source: String, gender: GenderEnum, name: String): LiveData<ErrorLabelMapping?> {
        val liveData = MutableLiveData<ErrorLabelMapping?>()
        executors.diskIO().execute {
            // The short code's enum name is lower-cased to form the label key passed with the
            // source.
            liveData.postValue(errorLabelRepository.withGenderPlaceholders(code.name.lowercase(), source, gender, name))
        }
        return liveData
    }

    /**
     * A text message to the contact of [screenName] (the profile id), with the event journey of
     * [metaKey].
     */
    override fun sendContactRequest(screenName: String, name: String, eventSource: String, metaKey: MetaKey) {
        executors.networkIO().execute {
            // Runs on the network executor and returns nothing, so the caller learns neither
            // success nor failure.
            sendSMSAPI.sendSms(
                preferenceHelper.memberId,
                SendSMSAPI.SendSmsBody(eventSource, screenName, MetaData(metaKey = metaKey), name)
            )
        }
    }

    /**
     * Converted on the calling thread by the shared membership display helper.
     */
    override fun getContactStatusLabel(status: String): String =
        StringUtils.getMembershipDisplayVal(status, false)

    override fun trackContactView(profile_id: String, status: String, metaKey: MetaKey) {
        // The contact status given is sent as the event's action.
        track(profile_id, status, metaKey)
    }

    override fun trackContactClick(profile_id: String, metaKey: MetaKey) {
        // A click sends the view_contact event name as its action, so a view and a click share the
        // event type and differ only by action.
        track(profile_id, TrackableEvent.view_contact.name, metaKey)
    }

    private fun track(profileId: String, action: String, metaKey: MetaKey) {
        // event_type carries the enum value itself, and evt_ref and evt_loc come from the meta
        // key's journey.
        trackerManager.dispatch(mapOf(
            "event_type" to TrackableEvent.view_contact,
            "action" to action,
            "profile_id" to profileId,
            "evt_ref" to metaKey.eventJourney.eventSource,
            "evt_loc" to metaKey.eventJourney.eventLocation
        ))
    }
}
