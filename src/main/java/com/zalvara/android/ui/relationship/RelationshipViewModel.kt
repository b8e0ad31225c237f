package com.zalvara.android.ui.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.IRelationshipEventListener
import com.zalvara.android.model.relationship.IRelationshipStatusListener
import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.model.relationship.MembershipTagEnumFinder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipData
import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.model.relationship.RelationshipStatus.*
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.PendingAction
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.kmm.helpers.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The relationship of the member with one profile at a time, for the CTA areas of the profile
 * cards, details and inbox: which CTA state to show (from the stored profile and from the member's
 * own actions) and the actions themselves, which go through the RelationshipModel.
 *
 * loadRelationship must be called first; the actions act on the profile loaded last.
 * membershipTag is the member's own membership.
 */
class RelationshipViewModel(
    private val relationshipModel: RelationshipModel,
    private val profileOptionUseCase: IProfileOption.UseCase,
    private val profileDetailActions: ProfileDetailActions,
    private val relationshipRepository: RelationshipRepository,
    private val relationshipTracking: RelationshipTracking,
    private val experimentBucket: ExperimentBucket,
    private val membershipTag: MembershipTagEnum,
    private val pendingAction: PendingAction,
    private val schedulers: DispatcherProvider
) : IRelationshipStatusListener {

    private val scope = CoroutineScope(SupervisorJob() + schedulers.main)

    private val profileId = MutableLiveData<String>()

    private var eventJourney: EventTrackingData = EventTrackingData()

    private var lastProfile: Profile? = null

    private var statusListenerSet = false

    private val profile: LiveData<Profile> by lazy {
        Transformations.switchMap(profileId) { profileDetailActions.observeProfile(it) }
    }

    private val viewStates: MediatorLiveData<CtaViewState> by lazy {
        MediatorLiveData<CtaViewState>().apply {
            addSource(profile) { it?.let { onProfileLoaded(it) } }
        }
    }

    /**
     * Points the model at the profile and starts following its stored copy; the CTA state follows
     * every change of it.
     */
    fun loadRelationship(profileId: String, metaKey: MetaKey) {
        relationshipModel.setProfileId(profileId)
        relationshipModel.setMetaKey(metaKey.copy(profileId = profileId))
        eventJourney = metaKey.eventJourney
        lastProfile = null
        this.profileId.value = profileId
    }

    fun initEventJourney(eventJourney: EventTrackingData) {
        this.eventJourney = eventJourney
    }

    fun ctaViewStates(): LiveData<CtaViewState> = viewStates

    fun profileData(): LiveData<Profile> = profile

    fun registerEventListener(listener: IRelationshipEventListener) {
        relationshipModel.setEventListener(listener)
    }

    fun setActionDispatch(actionDispatch: (ACTIONS) -> Unit) {
        relationshipModel.setActionDispatchListener(actionDispatch)
    }

    /**
     * An accepted interest connects the two: the stored profile still says what the member could do
     * before (can_communicate), so the back end's profile is read again into the store, which the
     * CTA state follows (View Contact then finds the contact open, as on a reopened page).
     */
    fun setActionResponse(actionResponse: (Resource<ActionResponse>) -> Unit) {
        relationshipModel.setActionResponseListener { res ->
            actionResponse(res)
            val done = res.data?.takeIf { (res.status == Status.SUCCESS || res.status == Status.SUCCESSFUL) && it.actions == ACTIONS.ACCEPT }
            done?.let { profileDetailActions.updateProfileDecorator(it.profileId, DECORATOR.PROFILE_PAGE) }
        }
    }

    fun setSkipConfirmation(skip: Boolean) {
        relationshipModel.skipConfirmations(skip)
    }

    /**
     * Whether the actions may contact the profile with a message: without it (the inbox stack)
     * connect, accept and remind go out at once, without the message prompts.
     */
    fun setIsContactEnabled(enabled: Boolean) {
        relationshipModel.skipConfirmations(!enabled)
    }

    private var isStackView = false

    /**
     * The inbox stack moves on from a card once its interest is accepted, so there an accepted
     * relationship always shows the accepted state that the stack waits for.
     */
    fun setIsStackView(stackView: Boolean) {
        isStackView = stackView
    }

    fun cancel() = relationshipModel.cancel()

    fun remind() = relationshipModel.remind(experimentBucket)

    fun decline() = relationshipModel.decline()

    fun deleteProfile() = relationshipModel.delete()

    /**
     * Asks the member to verify the own phone (the model's VerifyPhone event).
     */
    fun requestPhoneVerification() = relationshipModel.verifyPhone()

    /**
     * A profile menu action (block, unblock, ...) on the current profile. When it succeeds the
     * stored profile is read again, so the CTA state follows it.
     */
    fun sendAction(action: String) {
        val id = profileId.value ?: return
        relationshipTracking.trackProfileOption(action, id, eventJourney)
        val result = profileOptionUseCase.onProfileMenuOptionClick(
            IProfileOption.UseCase.ProfileOptionDataHolder(id, action, eventJourney = eventJourney)
        )
        result.observeForever(object : Observer<Resource<String>> {
            override fun onChanged(res: Resource<String>?) {
                if (res == null || res.status == Status.LOADING) return
                result.removeObserver(this)
                if (res.status == Status.SUCCESS || res.status == Status.SUCCESSFUL) refreshRelationshipStatus()
            }
        })
    }

    /**
     * Reads the profile again (the stored copy, else the server's) and shows the CTA state of its
     * status, unless another profile was loaded meanwhile.
     */
    fun refreshRelationshipStatus() {
        val id = profileId.value ?: return
        scope.launch {
            val profile = withContext(schedulers.io) {
                runCatching { profileDetailActions.loadProfile(id) }.getOrNull()
            } ?: return@launch
            if (profile.id == profileId.value) onProfileLoaded(profile)
        }
    }

    /**
     * The filtered-out view-contact sheet has closed: the status may have changed meanwhile.
     */
    fun onFocViewContactAction() = refreshRelationshipStatus()

    private fun onProfileLoaded(profile: Profile) {
        val firstLoad = lastProfile == null
        lastProfile = profile
        relationshipModel.mData = profile.toRelationshipData()
        if (!statusListenerSet) {
            statusListenerSet = true
            // Calls back at once with the status just set, which publishes the state.
            relationshipModel.setRelationshipStatusListener(this)
        } else {
            publish(relationshipModel.mData)
        }
        if (firstLoad) runPendingAction(profile.id)
    }

    /**
     * The model changed the status after an action of the member.
     */
    override fun onRelationshipChanged(relationshipStatus: RelationshipStatus) {
        publish(relationshipModel.mData.copy(relationshipStatus = relationshipStatus))
    }

    private fun publish(data: RelationshipData) {
        val profile = lastProfile ?: return
        viewStates.value = createViewState(profile, data)
    }

    /**
     * An action the member chose before the profile was shown (for example from a notification)
     * runs once, when the relationship is first loaded.
     */
    private fun runPendingAction(profileId: String) {
        val action = pendingAction.getPendingAction(profileId) ?: return
        pendingAction.setPendingAction(profileId, null)
        when (action) {
            PendingAction.ProfileInteractionOptions.CONNECT -> relationshipModel.connect()
            PendingAction.ProfileInteractionOptions.CANCEL -> relationshipModel.cancel()
            PendingAction.ProfileInteractionOptions.REMIND -> relationshipModel.remind(experimentBucket)
            PendingAction.ProfileInteractionOptions.ACCEPT -> relationshipModel.accept()
            PendingAction.ProfileInteractionOptions.DECLINE -> relationshipModel.decline()
            PendingAction.ProfileInteractionOptions.MSG -> relationshipModel.writeMessage(experimentBucket)
        }
    }

    private fun createViewState(profile: Profile, data: RelationshipData): CtaViewState {
        val id = profile.id
        // A recently joined profile asks a free member to upgrade first.
        val accessType =
            if (profile.relationshipActions.just_joined && membershipTag == MembershipTagEnum.FREE) AccessType.RECENTLY_JOINED
            else AccessType.DEFAULT
        val model = relationshipModel
        // The member's own profile is hidden: the reason is the member's own hidden status.
        if (data.relationshipStatus == MEMBER_HIDDEN) return HiddenViewState(id, accessType, relationshipRepository.unhideDetails(), model)
        // A deactivated, suspended or hidden profile offers no action, whatever the status.
        if (model.deactivated()) return HiddenProfileViewState(id, accessType, model.hiddenReason())
        val premium = model.isCurrentUserPremium()
        val vip = model.isVIPProfile()
        return when (data.relationshipStatus) {
            NOT_CONTACTED, MEMBER_FILTERED, MEMBER_FILTERED_OUT, PROFILE_FILTERED, FILTERED_OUT ->
                if (premium) AcceptedWithChatState(id, accessType, data.ignored, vip, premium, model)
                else AcceptedCtaState2(id, accessType, data.ignored, vip, profile.verification.shouldShowBadge, model)
            MEMBER_CONTACTED, MEMBER_CONTACTED_TODAY, MEMBER_REMINDER_SENT, MEMBER_FILTERED_CONTACTED -> {
                val reminderSent = data.relationshipStatus == MEMBER_REMINDER_SENT
                val filtered = data.relationshipStatus == MEMBER_FILTERED_CONTACTED
                when {
                    vip && !filtered -> VipViewState(id, accessType, model)
                    premium && !filtered -> AcceptedCtaState(id, accessType, model.getGlobalMembershipTag(), reminderSent, data.canRemind, model)
                    else -> AccessCtaState(id, accessType, model.getGlobalMembershipTag(), reminderSent, data.canRemind, filtered, model)
                }
            }
            PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED -> ContactedViewState(id, accessType, vip, model)
            // The member accepted the profile's interest, or the profile accepted the member's.
            MEMBER_ACCEPTED, PROFILE_ACCEPTED -> when {
                isStackView -> AcceptedAccessViewState(id, accessType, vip, model)
                vip -> AcceptedConversationState(id, accessType, vip, model)
                data.relationshipStatus == MEMBER_ACCEPTED -> AcceptedAccessViewState(id, accessType, vip, model)
                else -> AcceptedViewState(id, accessType, vip, model)
            }
            MEMBER_DECLINED -> DeclinedViewState(id, accessType, model)
            PROFILE_DECLINED, USER_DECLINED -> DeclinedViewState2(id, accessType, model)
            MEMBER_CANCELLED, USER_CANCELLED -> CancelledViewState(id, accessType, model)
            PROFILE_CANCELLED -> CancelledInvitationViewState(id, accessType, model)
            MEMBER_BLOCKED, USER_BLOCKED -> BlockedViewState(id, accessType, model.canUnblock(), model)
            PROFILE_BLOCKED, PROFILE_HIDDEN, MEMBER_HIDDEN, MEMBER_ACCOUNT_DEACTIVATED, USER_ACCOUNT_DEACTIVATED ->
                HiddenProfileViewState(id, accessType, model.hiddenReason())
            SAME_GENDER -> SameGenderViewState(id, accessType)
        }
    }

    private fun Profile.toRelationshipData() = RelationshipData(
        relationshipStatus = relationshipActions.contactStatusEnum(),
        canCommunicate = relationshipActions.canCommunicate,
        canRemind = relationshipActions.can_send_reminder,
        canCancel = relationshipActions.can_cancel,
        ignored = relationshipActions.ignored,
        blockConnect = relationshipActions.block_connect,
        membershipTag = MembershipTagEnumFinder(account.membershipTag),
        membershipTagRaw = account.membershipTag,
        hiddenReason = other.hidden_reason,
        isHidden = !other.hidden_reason.isNullOrBlank(),
        blockedTimestamp = relationshipActions.blockedTimestamp
    )
}
