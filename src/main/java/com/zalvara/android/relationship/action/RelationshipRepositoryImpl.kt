/*
 * Relationship statuses per profile are written on the disk executor and read back on the calling
 * thread by matching the stored text to a status name, ignoring case. sendAction first reports
 * loading on the caller's thread. Then, on the network executor, it turns the action into a create
 * call for a connect or an update call for the other request actions. After success it keeps the
 * sent text as a draft when asked, and hands the callback a result whose data is the profile id
 * and action.
 */
package com.zalvara.android.relationship.action

import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.api.ProfileErrorLabelRepo
import com.zalvara.android.data.network.soa_api.request.ActionType
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCodeSender
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.DELETED_BY
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao

/**
 * Statuses are kept in the stored profile's contact status, in the server's lower-case form;
 * actions go to the requests API on the network executor.
 */
class RelationshipRepositoryImpl(
    private val api: RequestAPI,
    private val dao: RelationshipDao,
    private val appExecutors: AppExecutors,
    private val preferenceHelper: AppPreferenceHelper,
    private val preparer: RequestBodyPreparer,
    private val messageWriter: PremiumMessagePreferenceWriter,
    private val sendChatCodePacket: ChatCodeSender,
    errorLabelRepo: ErrorLabelRepository,
    pageRepo: ProfilePagingCache,
    profileDao: ProfileDao,
    private val tracker: TrackerManager
) : ProfileErrorLabelRepo(errorLabelRepo, pageRepo, profileDao), RelationshipRepository {

    // Callers act from the main thread (screens, notification actions); Room refuses writes there.
    override fun saveRelationshipStatus(profileId: String, status: RelationshipStatus) {
        // A status is stored as its lower-case name, so NOT_CONTACTED becomes not_contacted, which
        // storedStatus maps back through its case-insensitive match.
        appExecutors.diskIO().execute { dao.updateContactStatus(profileId, status.name.lowercase()) }
    }

    override fun updateRelationshipStatus(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus?) {
        // The write is queued, so a getRelationshipStatus call right after may still return the
        // previous status.
        appExecutors.diskIO().execute { dao.updateContactStatus(profileId, status.name.lowercase()) }
    }

    /**
     * A missing row and a stored text that matches no status both give NOT_CONTACTED here.
     */
    override fun getRelationshipStatus(profileId: String): RelationshipStatus =
        storedStatus(profileId) ?: RelationshipStatus.NOT_CONTACTED

    /**
     * Ids without a recognised stored status are dropped rather than defaulted, so three ids of
     * which one is unknown give two entries, in the input order.
     */
    override suspend fun getRelationshipData(profileIds: List<String>): List<RelationshipRepository.ProfileRelationship> =
        profileIds.mapNotNull { id ->
            storedStatus(id)?.let { RelationshipRepository.ProfileRelationship(id, it) }
        }

    /**
     * Null when nothing is stored or the stored text names no status.
     */
    private fun storedStatus(profileId: String): RelationshipStatus? =
        dao.getContactStatus(profileId)?.let { stored ->
            RelationshipStatus.values().firstOrNull { it.name.equals(stored, ignoreCase = true) }
        }

    override fun sendAction(
        actions: ACTIONS,
        profileId: String,
        metaKey: MetaKey,
        callback: (Resource<ActionResponse>) -> Unit,
        message: RelationshipRepository.ActionMessage,
        deletedBy: DELETED_BY?
    ) {
        // send returns no data, so this pair of profile id and action is both the loading data
        // and, through modifyData, the final result's data.
        val response = ActionResponse(profileId, actions)
        // Loading is delivered synchronously on the caller's thread and the final result on a
        // network thread, so the callback runs on both.
        callback(Resource.loading(response))
        appExecutors.networkIO().execute {
            val result = send(actions, profileId, metaKey, message, deletedBy)
            // Both success statuses count; the draft is written only after the server accepted the
            // action and the message was marked as a draft.
            if ((result.status == Status.SUCCESS || result.status == Status.SUCCESSFUL) && message.isDraft) {
                // Actions without a draft type, such as CANCEL and DELETE, write nothing.
                draftType(actions)?.let { messageWriter.write(it, message.text) }
            }
            callback(result.modifyData(response).setErrorMessageFromDbIfNeeded(profileId))
        }
    }

    private fun send(
        actions: ACTIONS,
        profileId: String,
        metaKey: MetaKey,
        message: RelationshipRepository.ActionMessage,
        deletedBy: DELETED_BY?
    ): Resource<Void?> {
        // Read once per send and used as the acting member in both the create and the update call.
        val memberLogin = preferenceHelper.getMemberLogin()
        val metaData = metaKey.toMetaData()
        // The five update actions share the login, meta data, message and deletedBy; only the
        // action type in the body differs.
        fun update(actionType: ActionType) = api.updateRequest(
            memberLogin,
            profileId,
            preparer.preparePutBody(actionType, to = profileId, message = message, metaData = metaData, deletedBy = deletedBy)
        )
        // Any action not listed makes no network call and ends as an unsuccessful resource, so the
        // callback still gets a final result.
        return when (actions) {
            // CONNECT is the only action that creates a request, and the only one whose body gets
            // the message's free-to-free dismiss action.
            ACTIONS.CONNECT -> api.saveRequest(
                memberLogin,
                preparer.preparePostBody(profileId, RequestType.CONNECT, metaData, message, message.freeToFreeDismissAction)
            )
            ACTIONS.ACCEPT -> update(ActionType.ACCEPTED)
            ACTIONS.DECLINE -> update(ActionType.DECLINED)
            ACTIONS.REMIND -> update(ActionType.SEND_REMINDER)
            ACTIONS.CANCEL -> update(ActionType.CANCELLED)
            ACTIONS.DELETE -> update(ActionType.DELETED)
            else -> Resource.unsuccessful(Resource.Error(message = "$actions is not a relationship request"))
        }
    }

    /**
     * The drafted message that a sent message replaces, when the member asked to keep it.
     */
    private fun draftType(actions: ACTIONS): PremiumMessagePreferenceWriter.Type? = when (actions) {
        ACTIONS.CONNECT -> PremiumMessagePreferenceWriter.Type.Connect
        ACTIONS.ACCEPT -> PremiumMessagePreferenceWriter.Type.Accept
        ACTIONS.REMIND -> PremiumMessagePreferenceWriter.Type.Remind
        ACTIONS.DECLINE -> PremiumMessagePreferenceWriter.Type.Decline
        else -> null
    }

    override fun isCurrentMemberPremium(): Boolean = preferenceHelper.isMemberPremium()

    override fun unhideDetails(): String = preferenceHelper.hiddenStatus()
}
