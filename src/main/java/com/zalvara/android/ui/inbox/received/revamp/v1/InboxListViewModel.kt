/*
 * Holds the inbox card for one selected inbox profile or banner. selectProfileOrBanner posts ids
 * into trigger LiveData, and switchMap chains load the decorated profile, its menu or the banner.
 * resultLiveData merges these into one InboxLabel stream. Card actions come in through
 * onSectionAction and feed the option-click and photo-request triggers. Their outcomes, popups and
 * navigation are posted as ProfileCardState values on stateLiveData. The isBannerMode flag picks
 * which source may publish a result. currentProfile is filled only while resultLiveData is
 * observed, and eventJourney must be assigned before actions run.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.photo.request.PhotoRequestApi
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.received.revamp.BannerState
import com.zalvara.android.ui.inbox.received.revamp.InboxLabel
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardData
import com.zalvara.android.ui.matches.revamp.data.BannerId
import com.zalvara.android.ui.matches.revamp.data.InboxProfileId
import com.zalvara.android.ui.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.ui.profile.card.ErrorState2
import com.zalvara.android.ui.profile.card.OpenProfileDetailState
import com.zalvara.android.ui.profile.card.PhotoRequestSuccessState
import com.zalvara.android.ui.profile.card.PopupOptionsState
import com.zalvara.android.ui.profile.card.ProfileCardListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.ProfileOptionActionState
import com.zalvara.android.ui.profile.card.ProfileStringConstants
import com.zalvara.android.ui.profile.card.ShowAddPhotoFirstState
import com.zalvara.android.ui.profile.card.TwoPartyPayState
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.livedata.toLiveData
import com.snakydesign.livedataextensions.combineLatest

/**
 * Serves as both the section action listener and the profile card listener, so every card callback
 * passes through this one instance.
 */
open class InboxListViewModel(
    private val repo: ProfileDetailActions,
    private val photoRequestUseCase: PhotoRequestApi,
    protected val stringLoader: IStringLoader,
    protected val stringConstants: ProfileStringConstants,
    protected val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileDecorator : ProfileDecorator2,
    private val qrMessageStateExperiment: ExperimentBucket
) : SectionActionListener,
    ProfileCardListener {

    /**
     * Assigned only when a profile load succeeds in profile mode inside resultLiveData. Actions,
     * labels and photo messages that read it before then throw
     * UninitializedPropertyAccessException.
     */
    lateinit var currentProfile: Profile
    /**
     * Holds the menu from the last successful combined emission. updateMenuLabels does nothing
     * while it is null.
     */
    private var menuOptions: List<ProfileMenu>? = null
    // True while a banner, not an inbox profile, is selected
    private var isBannerMode = false

    /**
     * Has no default and must be set by the caller. Block actions, photo requests and
     * add-photo-first errors all read it.
     */
    lateinit var eventJourney: EventTrackingData

    init {
        // Runs at construction, so the use case is in inbox mode before any menu fetch or option
        // click.
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.Inbox)
    }

    /**
     * Each banner id posted here restarts the decorator lookup in bannerLiveData.
     */
    private val bannerIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private val bannerLiveData: LiveData<BannerState?> by lazy {
        // switchMap drops the previous banner lookup when a new id arrives, so only the latest
        // banner can emit.
        bannerIdLiveData.switchMap { profileId ->
            profileDecorator.decorate(profileId, DECORATOR.INBOX, false)
        }.map { resource ->
            resource.data?.let {
                // Data is null while the resource is loading or failed, so this yields a null
                // BannerState. The status string is always the literal "accepted".
                BannerState(it.id, it.basic.gender, it.photoDetails.displayPicture?.mediumImage, it.basic.displayName, it.phoneDetails?.phone, it.photoDetails.photoStatus, "accepted")
            }
        }
    }

    /**
     * Feeds only the menu chain. selectProfileOrBanner posts the same id here and to
     * inboxProfileIdLiveData, so the menu and the profile reload together.
     */
    private val profileIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Fed only by the "block" branch of onSectionAction.
     */
    private val optionClickLiveData: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy { MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>() }
    private val inboxProfileIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Eager, like optionResultLiveData and combinedLiveData. It relies on the lazy triggers above
     * being ready when the constructor reaches it.
     */
    private val menuLiveData: LiveData<List<ProfileMenu>> =
        profileIdLiveData.switchMap { id ->
            fetchProfileMenu(id)
        }

    private val optionResultLiveData: LiveData<Resource<String>> =
        optionClickLiveData.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }

    /**
     * Lazy, but combinedLiveData's eager initializer forces it during construction.
     */
    private val profileResource: LiveData<Resource<Profile>> by lazy {
        inboxProfileIdLiveData.switchMap { profileId ->
            profileDecorator.decorate(profileId, DECORATOR.INBOX, false)
        }
    }

    /**
     * Lazy so it is built after the constructor has run. That way combinedLiveData, declared
     * further down, already holds a value when addSource reads it.
     */
    val resultLiveData: MediatorLiveData<InboxLabel> by lazy {
        val mediator = MediatorLiveData<InboxLabel>()
        mediator.addSource(combinedLiveData) { (uiState, options) ->
            when (uiState.status) {
                Status.SUCCESS -> {
                    // Drops a late profile emission that arrives after the user has switched to a
                    // banner.
                    if (!isBannerMode) {
                        val valid = uiState.data
                        if (valid != null) {
                            currentProfile = valid
                            menuOptions = options
                            mediator.postValue(buildInboxItem(valid, options))
                        }
                    }
                }
                else -> {}
            }
        }
        // The banner may be null while loading, so in banner mode the result can receive null.
        mediator.addSource(bannerLiveData) { banner ->
            if (isBannerMode) {
                mediator.postValue(banner)
            }
        }
        mediator.addSource(optionResultLiveData) {
            it?.let {
                // On error, the ErrorState2 is set synchronously. ProfileOptionActionState is then
                // posted for every status, and postValue is delivered later on the main thread, so
                // observers see the error first and the action state second.
                when (it.status) {
                    Status.ERROR,
                    Status.NETWORK_ERROR -> {
                        it.errorModel?.let { err ->
                            if (!err.message.isNullOrBlank()) {
                                stateLiveData.value = ErrorState2(err.header, err.message!!)
                            }
                        }
                    }
                    else -> {}
                }
                stateLiveData.postValue(ProfileOptionActionState(it))
            }
        }
        mediator.addSource(photoRequestLiveData) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // The gendered format string gets the current display name substituted into
                    // it. A success response that arrives before any profile has loaded would
                    // throw on the lateinit read.
                    val title = String.format(
                            if (isCurrentProfileMale())
                                stringLoader.getStringResource(stringConstants.photoRequestSentToHimMessage())
                            else stringLoader.getStringResource(stringConstants.photoRequestSentToHerMessage()),
                            currentProfile.basic.displayName
                    )
                    val toastMsg = stringLoader.getStringResource(stringConstants.photoRequestSentTitle())
                    stateLiveData.postValue(PhotoRequestSuccessState(toastMsg, title))
                }
                Status.ERROR,
                Status.NETWORK_ERROR -> {
                    // Errors with a null or blank message produce no state at all.
                    it.errorModel?.let { err ->
                        if (!err.message.isNullOrBlank()) {
                            // A shortcode equal to PhotoRequestApi.getNoneKey() means the user
                            // must add a photo first. That state carries the event source and
                            // location from eventJourney for tracking.
                            if (err.message_shortcode == PhotoRequestApi.getNoneKey()) {
                                stateLiveData.postValue(ShowAddPhotoFirstState(err.header, err.message!!,
                                    mapOf(
                                    "evt_ref" to eventJourney.eventSource,
                                    "evt_loc" to eventJourney.eventLocation
                                )
                                ))
                            } else {
                                stateLiveData.postValue(ErrorState2(err.header, err.message!!))
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        mediator
    }

    /**
     * Pairs the latest profile resource with the latest menu list and hands both to the profile
     * source of resultLiveData.
     */
    private val combinedLiveData: LiveData<Pair<Resource<Profile>, List<ProfileMenu>>> =
        combineLatest(profileResource, menuLiveData) { uiState: Resource<Profile>, options: List<ProfileMenu> ->
            uiState to options
        }

    /**
     * Carries one-off UI states such as errors, popups and navigation. clearState resets it to
     * null.
     */
    val stateLiveData: MutableLiveData<ProfileCardState?> by lazy { MutableLiveData<ProfileCardState?>() }

    private val photoRequestLiveData: LiveData<Resource<Void>> by lazy {
        // eventJourney is read when each id is switched in, so its value at request time goes with
        // the request.
        Transformations.switchMap(photoRequestIdLiveData) { profileId ->
            photoRequestUseCase.sendPhotoRequest(profileId, eventJourney)
        }
    }

    private val photoRequestIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Open so subclasses can supply a different menu source for the same id.
     */
    protected open fun fetchProfileMenu(profileId: String): LiveData<List<ProfileMenu>> = profileOptionsUseCase.getProfileMenu(profileId)

    open val state: LiveData<ProfileCardState?> get() = stateLiveData

    /**
     * Relabels the cached menu through getActionLabel before showing the popup. An action the
     * labeler does not know gets empty display text.
     */
    override fun updateMenuLabels() {
        if (menuOptions != null) {
            stateLiveData.postValue(PopupOptionsState(
                this@InboxListViewModel.menuOptions!!.map {
                    it.copy(displayText = getActionLabel(it.action))
                }))
        }
    }

    /**
     * The "block" and "unblock" labels depend on currentProfile's gender, so a profile must have
     * loaded first. Any unmatched action returns "".
     */
    protected open fun getActionLabel(profileAction: String): String {

        return when (profileAction) {
            "cancel" -> stringLoader.getStringResource(stringConstants.cancelLabel())
            "block" -> {
                if (isCurrentProfileMale()) stringLoader.getStringResource(stringConstants.blockHimLabel())
                else stringLoader.getStringResource(stringConstants.blockHerLabel())
            }
            "unblock" -> {
                if (isCurrentProfileMale()) stringLoader.getStringResource(stringConstants.unblockHimLabel())
                else stringLoader.getStringResource(stringConstants.unblockHerLabel())
            }
            "report" -> stringLoader.getStringResource(stringConstants.reportLabel())
            "remind" -> stringLoader.getStringResource(stringConstants.remindLabel())
            "decline" -> stringLoader.getStringResource(stringConstants.declineLabel())
            "shortlist" -> stringLoader.getStringResource(stringConstants.shortlistLabel())
            "un_shortlist" -> stringLoader.getStringResource(stringConstants.unShortlistLabel())
            "dont_show_again" -> stringLoader.getStringResource(stringConstants.dontShowAgainLabel())
            else -> ""
        }
    }

    /**
     * Exposes the mediator as a read-only LiveData. Observing it is what connects every source,
     * and therefore what sets currentProfile and menuOptions.
     */
    open fun getResult(): LiveData<InboxLabel> = resultLiveData.toLiveData()

    /**
     * The show, hide and clear callbacks are deliberate no-ops.
     */
    override fun onShow() {}

    override fun onHide() {}

    override fun onClear() {}

    /**
     * Only "block", "twowaypay", "requestPhoto" and "open_profile_detail" are handled; any other
     * action is silently ignored.
     */
    override fun onSectionAction(action: String, params: Map<String, String>?, isInvited: Boolean, label: String) {
        when (action) {
            "block" -> {
                optionClickLiveData.postValue(IProfileOption.UseCase.ProfileOptionDataHolder(currentProfile.id, action,
                    params, eventJourney))
            }
            "twowaypay" -> {
                stateLiveData.postValue(TwoPartyPayState(
                        if(params != null) mapOf("profile_id" to currentProfile.id).plus(params) else mapOf("profile_id" to currentProfile.id)))
            }
            "requestPhoto" -> {
                // A request is sent only when the status is exactly photo_request. For example,
                // photo_request_sent sends nothing, which avoids a duplicate request.
                if(currentProfile.photoDetails.photoStatus == PhotoStatus.photo_request)
                    photoRequestIdLiveData.postValue(currentProfile.id)
            }
            "open_profile_detail" -> {
                stateLiveData.postValue(OpenProfileDetailState)
            }
        }
    }

    override fun trackSectionEvent(action: String) {
        // Passes no params, so "twowaypay" sends just the profile id and "block" sends null
        // params.
        onSectionAction(action, null, false, "")
    }

    open fun refreshCurrentProfile() {
        // Only evicts the profile from the repository. It posts no new id, so the reload depends
        // on the repository's own behavior.
        repo.removeProfile(currentProfile.id)
    }

    private fun isCurrentProfileMale() = currentProfile.basic.isMale

    open fun selectProfileOrBanner(profileId: ProfileOrBannerId) {
        when(profileId) {
            is InboxProfileId -> {
                // The mode flag is set before the ids are posted, so the mediator filters the
                // delivered values against the new mode.
                isBannerMode = false
                inboxProfileIdLiveData.postValue(profileId.id)
                profileIdLiveData.postValue(profileId.id)
            }
            is BannerId -> {
                isBannerMode = true
                bannerIdLiveData.postValue(profileId.id)
            }
        }
    }

    open fun clearState() {
        // Posting null keeps an already handled state from being delivered again to an observer
        // that re-subscribes.
        stateLiveData.postValue(null)
    }

    protected fun noOpAction(contactStatus: String, actionstatustext: String?, receivedNew: Boolean): Nothing? {
        // Ignores all of its arguments and always returns null.
        return null
    }

    protected open fun buildInboxItem(
        data: Profile,
        option: List<ProfileMenu>
    ): InboxLabel {
        // A hidden account, or a contact status equal to the lowercased PROFILE_DECLINED or
        // PROFILE_CANCELLED name (for example "profile_declined"), suppresses both the invitation
        // message and the two-party-pay text.
        val (travel, buyNow) = if (data.account.hidden ||
            (data.relationshipActions.contactStatus == RelationshipStatus.PROFILE_DECLINED.name.lowercase()) ||
            (data.relationshipActions.contactStatus == RelationshipStatus.PROFILE_CANCELLED.name.lowercase()))
            null to null
        else data.invitationData?.message?.let { invitationMessage ->
            when (invitationMessage.actionType) {
                "viewProfile" -> invitationMessage.value to null
                "upgrade" -> null to invitationMessage.value
                else -> null to null
            }
        } ?: (null to null)
        // subInfo joins the invitation lines with newlines and trims the result, so ["A", "B "]
        // becomes "A\nB". The new message UI appears only in bucket B.
        return InboxProfileCardData(
            profileId = data.id,
            membershipTag = data.account.membershipTag,
            isRecentlyJoined = data.relationshipActions.just_joined,
            displayPicture = data.photoDetails.displayPicture?.mediumImage,
            displayName = data.basic.displayName,
            subInfo = (data.invitationData?.data?.joinToString(separator = "\n") ?: "").trim(),
            gender = GenderEnum.getEnum(data.basic.gender),
            timestampText = data.invitationDetails?.actionstatustext ?: "",
            message = travel,
            twoPartyPay = buyNow,
            photoRequestStatus = filterPhotoStatus(data.photoDetails.photoStatus),
            photoStatus = data.photoDetails.photoStatus,
            profileInfoText = null,
            borderType = data.other.borderType,
            receivedNew = data.invitationDetails?.receivedNew ?: false,
            maskedPhone = data.phoneDetails?.phone ?: "",
            profileOptionsMenu = option,
            canCommunicate = data.relationshipActions.canCommunicate,
            showNewMessageUI = qrMessageStateExperiment == ExperimentBucket.B
        )
    }

    /**
     * Keeps only the two request statuses for the request indicator. Every other photo status maps
     * to null.
     */
    protected fun filterPhotoStatus(photoStatus: PhotoStatus): PhotoStatus? {
        return when (photoStatus) {
            PhotoStatus.photo_request_sent, PhotoStatus.photo_request -> photoStatus
            else -> null
        }
    }

}
