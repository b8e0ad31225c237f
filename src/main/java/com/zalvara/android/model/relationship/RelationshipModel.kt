/*
 * RelationshipModel holds one profile's relationship data and turns user actions into an immediate
 * local status change, an action event and a repository request. The state machine picks each new
 * status, and every request's result comes back through one shared response handler. Premium and
 * blocked cases do not act directly: they emit events to the event listener, passing this model as
 * the callback, and the confirmation methods then finish the action. mData, currentProfileId and
 * the meta key must be set before actions run, while every listener is optional and checked before
 * use. LiveData fields expose the profile id, its mapped status, and success and error values.
 */
package com.zalvara.android.model.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.FetchStatusRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.profile.card.ProfileStringConstants
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2
import com.zalvara.android.ui.setting.draft.IDraftSettings
import com.zalvara.android.ui.view_contact.ViewContactType
import com.zalvara.android.utils.stringloader.IStringLoader
import java.security.InvalidParameterException

/**
 * Collaborators with defaults (state machine, message provider, date provider, auto-connect
 * machine) can be left out, so callers pass only the repositories, use cases, tracker and
 * executors.
 */
data class RelationshipModel(
        private val repo: RelationshipRepository,
        private val itsMatchUseCase: ItsAMatchUseCase2,
        private val allowMalePa: PaGate,
        private val malePaStatusUsecase: PaStatusStore,
        private val connectedProfilesRepo: ConnectedProfilesRepo,
        private val stateMachine: RelationshipStateMachine = RelationshipStateMachine(),
        private val premiumMessageProvider: IPremiumMessageProvider = Default(),
        private val dateProvider: IDateProvider = DateProvider(),
        private val autoConnectMachine: RelationshipAutoConnectMachine = RelationshipAutoConnectMachine(),
        private val profileDetailRepo: ProfileDetailActions,
        private val preferenceUtil: PreferenceUtil,
        private val loader: IStringLoader,
        private val constants: ProfileStringConstants,
        private val tracker: TrackerManager,
        private val draftRepo: IDraftSettings.Repo,
        private val executors: AppExecutors,

):
        IConnectCallback,
        IAcceptCallback,
        IRemindCallback,
        IUnblock
{
    // When true, a premium connect, and a premium accept without celebration, run at once instead
    // of emitting a confirmation event.
    private var skipConfirmation: Boolean = false
    // A celebration on accept needs both this flag and the use case's own isCelebrationEnabled().
    private var mAcceptCelebrationEnabled: Boolean = false

    // sendToAPI reads this through getMetaKey, which throws if it is unset; track reads it
    // directly, so it must be set before any tracked action.
    private lateinit var metakey: MetaKey
    lateinit var currentProfileId: String
    private lateinit var mStatusListener: IRelationshipStatusListener
    // Almost every query reads this, so it must be set first. updateRelationshipStatus replaces it
    // with a copy that changes only relationshipStatus.
    lateinit var mData: RelationshipData
    private lateinit var mEventListener: IRelationshipEventListener
    private lateinit var mActionResponse: (Resource<ActionResponse>) -> Unit
    private lateinit var eventDispatcher: (ACTIONS) -> Unit

    fun setActionDispatchListener(function: (ACTIONS)->Unit) {
        eventDispatcher = function
    }

    private fun getStatus(): RelationshipStatus {
        return mData.relationshipStatus
    }

    // The default for relationshipStatus is read from mData when the call is made, so before mData
    // is set the caller has to pass the status explicitly.
    fun autoConnect(message: String = "", relationshipStatus: RelationshipStatus = mData.relationshipStatus) {
        // Without mData, the new status is only saved to the repository under the profile id.
        // mData and the status listener are left alone, and the request goes out with an empty
        // message.
        if (!::mData.isInitialized) {
            if (autoConnectMachine.canConnect(relationshipStatus)){
                val action = autoConnectMachine.getAction(relationshipStatus)
                repo.saveRelationshipStatus(currentProfileId, stateMachine.queryForAction(action, relationshipStatus))
                sendToAPI(action)
                dispatchActionEvent(action)
            }

        } else {

            // The gate checks mData's status, but the action comes from the parameter. These are
            // the same unless the caller passed a different status.
            if (!autoConnectMachine.canConnect(mData.relationshipStatus)) {
                return
            }

            val action = autoConnectMachine.getAction(relationshipStatus)

            dispatchActionEvent(action)

            val newStatus = getNewStatus(action)

            updateRelationshipStatus(newStatus)

            // The action is sent with the given message; the listener receives the network result
            // through the shared response handler.
            sendToAPI(action, RelationshipRepository.ActionMessage(message, false))

        }
    }

    // Does nothing until setActionDispatchListener has been called.
    private fun dispatchActionEvent(action: ACTIONS) {
        if (::eventDispatcher.isInitialized) {
            eventDispatcher(action)
        }
    }

    // Always starts from the status currently in mData, not from any status a caller passed in.
    private fun getNewStatus(action: ACTIONS): RelationshipStatus {
        return stateMachine.queryForAction(action, getStatus())
    }

    fun setProfileId(profileId: String) {
        this.currentProfileId = profileId
        // Posting the id makes contactStatus map again, reading the status that is current when
        // the post is delivered.
        this.profileId.postValue(profileId)
    }

    val onSuccess: MutableLiveData<ACTIONS> by lazy { MutableLiveData<ACTIONS>() }

    val onError: MutableLiveData<Resource.Error> by lazy { MutableLiveData<Resource.Error>() }

    // The action argument is ignored; only the error is posted.
    val error: (Resource.Error, ACTIONS) -> Unit = { resError, action ->
        onError.postValue(resError)
    }

    // The string argument is ignored; observers of onSuccess get only the action.
    val success: (String, ACTIONS) -> Unit = { resSuccess, action ->
        onSuccess.postValue(action)
    }

    val profileId: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // Maps only when profileId emits. A later updateRelationshipStatus does not re-emit here, so
    // status listeners are how callers follow changes.
    val contactStatus: LiveData<RelationshipStatus> by lazy { Transformations.map(profileId) { getStatus() } }

    fun setRelationshipStatusListener(statusListener: IRelationshipStatusListener) {
        this.mStatusListener = statusListener
        // Calls back at once with the current status, so mData must already be set.
        statusListener.onRelationshipChanged(getStatus())
    }

    private fun updateRelationshipStatus(status: RelationshipStatus) {
        // The old status is read before mData is replaced, so the repository receives both the old
        // and the new value. The listener hears of the change only after mData is updated.
        repo.updateRelationshipStatus(currentProfileId, status, mData.relationshipStatus)
        mData = mData.copy(relationshipStatus = status)
        if (::mStatusListener.isInitialized) {
            mStatusListener.onRelationshipChanged(mData.relationshipStatus)
        }
    }

    fun ignored() = mData.ignored

    fun shortListed() = mData.shortListed

    fun membershipTag() = mData.membershipTag

    private fun getMetaKey(): MetaKey {
        if (!::metakey.isInitialized) {
            throw InvalidParameterException("Meta Keys are required for API call.")
        }
        return metakey
    }

    fun setMetaKey(metakey: MetaKey) {
        this.metakey = metakey
    }

    // With no profile id set, this returns quietly: nothing is tracked and no request is sent.
    private fun sendToAPI(actions: ACTIONS, message: RelationshipRepository.ActionMessage = RelationshipRepository.ActionMessage("", false)) {
        if (!::currentProfileId.isInitialized) {
            return
        }
        if (actions == ACTIONS.CONNECT) {
            track(TrackableEvent.connect)
        }
        // Only DELETE records a side. It uses actualContactStatus, which updateRelationshipStatus
        // never changes. PROFILE_ACCEPTED gives FROM, MEMBER_ACCEPTED gives TO, and any other
        // value gives null.
        val deletedBy: DELETED_BY? = when(actions) {
            ACTIONS.DELETE -> {
                when {
                    mData.actualContactStatus == RelationshipStatus.PROFILE_ACCEPTED -> DELETED_BY.FROM
                    mData.actualContactStatus == RelationshipStatus.MEMBER_ACCEPTED -> DELETED_BY.TO
                    else -> null
                }
            }
            else -> null
        }
        // The meta key is copied with the current profile id, and the result goes to
        // defaultActionResponse.
        repo.sendAction(actions, currentProfileId, getMetaKey().copy(profileId = currentProfileId), defaultActionResponse, message, deletedBy)
    }

    /**
     * The profile was shown to the member (a received interest's card): it is marked as viewed.
     */
    fun markAsViewed() = track(TrackableEvent.MARK_AS_VIEWED)

    // Journey entries are added after event_type and profile_id, so a journey key with either of
    // those names replaces that value.
    private fun track(type: TrackableEvent) {
        tracker.dispatch(
            mapOf(
                "event_type" to type,
                "profile_id" to currentProfileId
            ) + metakey.eventJourney.toTrackingMap()
        )
    }

    fun canRemind(): Boolean = mData.canRemind

    fun canCommunicate(): Boolean {
        return mData.canCommunicate
    }

    fun canCancel(): Boolean {
        return mData.canCancel
    }

    companion object {
        /**
         * 48 × 60 × 60 = 172800, which is 48 hours in seconds. The unblock check means 48 hours
         * only if both timestamps are in seconds.
         */
        const val BLOCK_HOUR_MIN_LIMIT = 48 * 60 * 60
    }

    // Every result is forwarded to the caller's listener first. After that, an error or failure
    // produces an Error event only if its error model has a non-blank message.
    private val defaultActionResponse: (Resource<ActionResponse>) -> Unit = fn@ { res ->
        if (::mActionResponse.isInitialized) {
            mActionResponse(res)
        }

        when (res.status) {
            Status.ERROR, Status.FAILURE -> {
                if (::mEventListener.isInitialized) {
                    res.errorModel?.let{ if (!it.message.isNullOrBlank()) mEventListener.onEvent(Error(it.header, it.message!!)) }
                }
            }

            Status.SUCCESS -> {
                // After a successful connect the profile leaves the ignored list; after a delete
                // it leaves all inbox lists. Other actions change nothing here.
                if (res.data?.actions == ACTIONS.CONNECT) {
                    // Uses the profile id from the response data rather than currentProfileId, so
                    // a late reply updates the profile it belongs to.
                    profileDetailRepo.setActiveProfileTypeList(res.data!!.profileId, listOf(ProfileTypeConstants.ignored))
                } else if (res.data?.actions == ACTIONS.DELETE) {
                    profileDetailRepo.setActiveProfileTypeList(
                        res.data!!.profileId,
                        listOf(
                            ProfileTypeConstants.accepted_inbox,
                            ProfileTypeConstants.received_inbox,
                            ProfileTypeConstants.request_inbox,
                            ProfileTypeConstants.sent_inbox,
                            ProfileTypeConstants.deleted_inbox,
                        )
                    )
                }
            }

            else -> {
            }
        }
    }

    fun setActionResponseListener(actionResponse: (Resource<ActionResponse>) -> Unit) {
        this.mActionResponse = actionResponse
    }

    fun setEventListener(listener: IRelationshipEventListener) {
        this.mEventListener = listener
    }

    fun skipConfirmations(skip: Boolean) {
        skipConfirmation = skip
    }

    fun enableAcceptCelebration(enable: Boolean) {
        mAcceptCelebrationEnabled = enable
    }

    private fun notify(event: RelationshipEvents) {
        if(::mEventListener.isInitialized)
            mEventListener.onEvent(event)
    }

    // <editor-fold desc="fire-actions">
    fun connect() {
        // A premium user gets a PremiumConnect confirmation event, or an immediate connect when
        // skipConfirmation is set. A free user whose connect is blocked gets ProposePremium2.
        // Everyone else connects straight away.
        if (isCurrentUserPremium()) {
            if (skipConfirmation) {
                applyConnect()
                return
            }
            val message = premiumMessageProvider.provideConnectMessage()
            notify(PremiumConnect(message, this))
            return
        } else if (isConnectBlocked()) {
            notify(ProposePremium2(currentProfileId))
            return
        }
        applyConnect()
    }

    private fun applyConnect() {
        // The male PA step runs before the status changes and before the action event.
        malePaConnect()
        val action = ACTIONS.CONNECT
        val newStatus = getNewStatus(action)
        updateRelationshipStatus(newStatus)
        dispatchActionEvent(action)
        // Only free users attach the free-to-free value to the message; premium users send null.
        val freeToFreeDismissAction = if (!isCurrentUserPremium()) draftRepo.canShowFree2FreeLayer() else null
        sendToAPI(action, RelationshipRepository.ActionMessage("", false, freeToFreeDismissAction))
    }

    // Same steps as applyConnect, but it sends the message the confirmation produced, with no
    // free-to-free value.
    override fun connectConfirmed(message: RelationshipRepository.ActionMessage) {
        malePaConnect()
        val action = ACTIONS.CONNECT

        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(action, message)
    }

    private fun malePaConnect() {
        // Only when the gate is open: the eligibility result goes out as an event, and the profile
        // is recorded as connected whether or not it is eligible.
        if (allowMalePa.evaluate(AllowedRequest) == GateOpen) {
            val eligibleForMalePa = malePaStatusUsecase.handle(FetchStatusRequest) == MalePaStatus.ALLOWED

            notify(MalePaConnect(eligibleForMalePa))
            connectedProfilesRepo.addConnectedProfile(currentProfileId)
        }
    }

    fun accept() {
        if (isCurrentUserPremium()) {
            // When the celebration runs, its success handler fills an empty message with the
            // provider's accept message. Its fallback shows the plain premium accept confirmation.
            if (mAcceptCelebrationEnabled && itsMatchUseCase.isCelebrationEnabled()) {
                itsMatchUseCase.showCelebration(success = { inp, meta ->
                    val data =
                        if (meta.message.isEmpty()) meta.copy(premiumMessageProvider.provideAcceptMessage()) else meta
                    val evt = PrimiumAcceptWithCelebration(inp, data, this)
                    notify(evt)
                }, fallback = {
                    notifyDefaultPremiumAccept()
                }, currentProfileId)
                return
            } else {
                if (skipConfirmation) {
                    acceptConfirmed(RelationshipRepository.ActionMessage(premiumMessageProvider.provideAcceptMessage()))
                    return
                }
                notifyDefaultPremiumAccept()
                return
            }
        }
        // Free users accept at once with the default empty message.
        applyAccept()
    }

    override fun acceptConfirmed(message: RelationshipRepository.ActionMessage) {
        val action = ACTIONS.ACCEPT
        // Accept, and also decline, send the action event before updating the status. Connect,
        // remind, cancel and delete update the status first.
        dispatchActionEvent(action)
        updateRelationshipStatus(getNewStatus(action))
        sendToAPI(action, message)
    }

    private fun notifyDefaultPremiumAccept() {
        val event = PremiumAccept(premiumMessageProvider.provideAcceptMessage(), this)
        notify(event)
    }

    private fun applyAccept() {
        val action = ACTIONS.ACCEPT
        dispatchActionEvent(action)
        updateRelationshipStatus(getNewStatus(action))
        sendToAPI(action)
    }

    // A null timestamp counts as unblockable. Otherwise the gap must be strictly greater than the
    // limit: blocked at 1000, a current time of 173800 gives false and 173801 gives true.
    override fun checkIFUnblockActionHaveCompleted48Hours(blockedTimestamp: Long?): Boolean {
        if (blockedTimestamp != null) {
            return (dateProvider.getCurrentTimestamp() - blockedTimestamp) > BLOCK_HOUR_MIN_LIMIT
        }
        return true
    }

    override fun remindConfirmed(message: RelationshipRepository.ActionMessage) {
        val action = ACTIONS.REMIND
        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(action, message)
    }

    fun remind(experimentBucket: ExperimentBucket = ExperimentBucket.A) {
        if (isCurrentUserPremium()) {
            if (canRemind()) {
                val msg = premiumMessageProvider.provideReminderMessage()
                notify(PremiumRemind(msg, this))
            }else {
                // The error is built as an unsuccessful Resource and passed through
                // defaultActionResponse, just like a network result. The caller's listener
                // receives it, and the Error event fires if its status is ERROR or FAILURE.
                val msg = Resource.unsuccessful<ActionResponse>(Resource.Error(message = "Reminder can only be sent only after 24 hrs", header = "Send Reminder"))
                defaultActionResponse(msg)
            }
        } else if (mData.blockConnect && experimentBucket == ExperimentBucket.A) {
            notify(ProposePremium2(currentProfileId))
        } else {
            val action = ACTIONS.REMIND
            updateRelationshipStatus(getNewStatus(action))
            // On this path the request is sent before the action event is dispatched.
            sendToAPI(action)
            dispatchActionEvent(action)
        }
    }

    fun verifyPhone() {
        notify(VerifyPhone)
    }

    fun decline() {
        val action = ACTIONS.DECLINE
        dispatchActionEvent(action)
        updateRelationshipStatus(getNewStatus(action))
        sendToAPI(action)
    }

    fun cancel() {
        val action = ACTIONS.CANCEL
        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(action)
    }

    fun delete() {
        val action = ACTIONS.DELETE
        updateRelationshipStatus(getNewStatus(action))
        // Changing relationshipStatus first does not affect which side is recorded, because
        // sendToAPI reads actualContactStatus.
        dispatchActionEvent(action)
        sendToAPI(action)
    }

    fun unblock() {
        notify(Unblock)
    }

    fun callConsultant() {
        // Throws unless the profile's membership tag is VIP.
        if (!isVIPProfile()) {
            throw InvalidParameterException("Profile is Not VIP and tried to CallConsultant")
        }
        notify(CallConsultant(currentProfileId))
    }

    fun unHide() {
        // The event carries whatever unhide details the repository returns at that moment.
        notify(Unhide(repo.unhideDetails()))
    }

    fun upgrade() {
        notify(Upgrade(currentProfileId))
    }

    fun writeMessage(whatsappCtaExperiment: ExperimentBucket = ExperimentBucket.A) {
        // An inactive member gets a localized error with an empty header. Otherwise chat opens if
        // the member can communicate, is premium, or, in bucket A only, has been accepted by the
        // profile. Any other case shows a premium prompt. Both of the last two paths log the same
        // tracking event.
        if (!isAccountActive()) {
            val message = loader.getStringResource(constants.inactiveAccountChatError())
            notify(Error("", message))
        } else if (canCommunicate() || isCurrentUserPremium() || (isAcceptedByProfile() && whatsappCtaExperiment == ExperimentBucket.A)) {
            notify(WriteMessage(currentProfileId))
            track(TrackableEvent.profile_view_zalvara_chat)
        } else {
            val ppi = getPremiumIntentForWriteMessage(whatsappCtaExperiment)
            notify(ProposePremium(ppi))
            track(TrackableEvent.profile_view_zalvara_chat)
        }
    }

    private fun getPremiumIntentForWriteMessage(whatsappCtaExperiment: ExperimentBucket): PremiumIntent {
        // Bucket A maps to the chat premium intent; every other bucket maps to the write-message
        // intent.
        val ppi = when (whatsappCtaExperiment) {
            ExperimentBucket.A -> PremiumIntent.app_premiumcta_shaadichat
            else -> PremiumIntent.app_premiumcta_writemessage
        }
        return ppi
    }

    fun openWhatsappChat() {
        // Same checks as writeMessage, but with no accepted-profile exception. The contact event
        // opens in WhatsApp mode and carries both flags.
        if (!isAccountActive()) {
            val message = loader.getStringResource(constants.inactiveAccountWhatsappError())
            notify(Error("", message))
        } else if (canCommunicate() || isCurrentUserPremium()) {
            notify(ViewContactDetail(currentProfileId, canCommunicate(), isCurrentUserPremium(), ViewContactType.CHAT_ON_WHATSAPP))
            track(TrackableEvent.profile_view_whatsapp)
        } else {
            val ppi = PremiumIntent.app_premiumcta_whatsapp
            notify(ProposePremium(ppi))
            track(TrackableEvent.profile_view_whatsapp)
        }
    }

    /**
     * viewContact()
     *
     * shows premium CTA bottomsheet if not premium and not connected already
     * shows contact details (or starts a call) if connected or premium
     * */
    fun viewContact(whatsappCtaExperiment: ExperimentBucket = ExperimentBucket.A, shouldCall: Boolean = false) {
        // Tracking depends on the path. A call logs profile_view_call, a plain view logs
        // profile_view_call_with_connect, and the premium prompt always logs profile_view_call,
        // whatever shouldCall is.
        if (canCommunicate() || isCurrentUserPremium()) {
            val viewContactType = if (shouldCall) ViewContactType.CALL_NOW else ViewContactType.DEFAULT

            notify(ViewContactDetail(currentProfileId, canCommunicate(), isCurrentUserPremium(), viewContactType))
            if (shouldCall) {
                track(TrackableEvent.profile_view_call)
            } else {
                track(TrackableEvent.profile_view_call_with_connect)
            }
        } else {
            val ppi = getPremiumIntentForViewContact(whatsappCtaExperiment)
            notify(ProposePremium(ppi))
            track(TrackableEvent.profile_view_call)
        }
    }

    private fun getPremiumIntentForViewContact(whatsappCtaExperiment: ExperimentBucket): PremiumIntent {
        // Bucket A maps to the call premium intent; every other bucket maps to the view-contact
        // intent.
        val ppi = when (whatsappCtaExperiment) {
            ExperimentBucket.A -> PremiumIntent.app_premiumcta_call
            else -> PremiumIntent.app_premiumcta_viewcontact
        }
        return ppi
    }

    // A null reason becomes an empty string, so callers never get null.
    fun hiddenReason() = mData.hiddenReason ?: ""

    fun isVIPProfile(): Boolean = membershipTag() == MembershipTagEnum.VIP
    // </editor-fold>
    fun isCurrentUserPremium() = repo.isCurrentMemberPremium()
    fun isConnectBlocked() = mData.blockConnect

    private fun isAcceptedByProfile() = mData.relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED
    // Reads the member's own active state from preferences, not the viewed profile's state.
    private fun isAccountActive() = preferenceUtil.isMemberActive()

    // Either account status matches regardless of case ("Suspend" counts), and a hidden profile
    // counts as deactivated too.
    fun deactivated() = mData.accountStatus.equals("deactivate", true) ||  mData.isHidden || mData.accountStatus.equals("suspend", true)

    // Applies the 48-hour rule to the stored block time; a missing time allows unblocking.
    fun canUnblock(): Boolean = checkIFUnblockActionHaveCompleted48Hours(blockedTimestamp = mData.blockedTimestamp)

    fun getGlobalMembershipTag(): GlobalMembership {
        return try {
            // valueOf needs the exact, case-sensitive constant name. Any unknown name, and any
            // other exception, falls back to free.
            GlobalMembership.valueOf(mData.membershipTagRaw)
        } catch (e: Exception) {
            GlobalMembership.free
        }
    }
}
