/*
 * Drives a profile card from a bound Profile. bindProfile stores the profile and posts its id into
 * a LiveData whose switchMap loads the profile menu. User actions arrive through onSectionAction
 * and the other listener callbacks: simple ones post a state at once, while option clicks and
 * photo requests post into trigger LiveData that are switchMapped into use case calls. The
 * MediatorLiveData returned by getState subscribes to those three switchMapped sources, and
 * mediator sources only run while it is observed, so menus, option results and photo request
 * results are handled only once a view observes getState. bindProfile has to run before any method
 * that reads profile.
 */
package com.zalvara.android.ui.profile.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.melvozo.helpers.arch.Status
import com.zalvara.android.album.gamification.domain.AlbumGamificationUseCase
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.IProfileOption.UseCase.ProfileOptionDataHolder
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.photo.request.PhotoRequestApi
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.inbox.expiring.ExpiringTagUseCase
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.isRvGated
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.stringloader.IStringLoader

open class ProfileCardViewModel(
    private val photoRequestUseCase: PhotoRequestApi,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileStringConstants,
    private val tracker: TrackerManager,
    private val preferenceUtil: PreferenceUtil,
    private val albumGamificationCase: AlbumGamificationUseCase,
    private val expiringTagUseCase: ExpiringTagUseCase
) : BaseProfileCardViewModel<Profile>(), ProfileCardListener {

    /**
     * Profiles are compared by id only, so two instances with different content but the same id
     * count as the same profile.
     */
    override fun isSameProfile(currentData: Profile, newData: Profile): Boolean {
        return currentData.id == newData.id
    }

    /**
     * Reuses the section action dispatcher with no map, so only the action types it lists have any
     * effect.
     */
    override fun trackSectionEvent(actionType: String) {
        onSectionAction(actionType, null, false, "")
    }

    /**
     * The view event is tracked even when no state follows. Only the first section flagged
     * isMatchingDataSection is used, and entries with a null value are dropped; a missing section
     * or an empty list posts nothing.
     */
    override fun postSectionValues() {
        trackEvent("you_her_view")
        val values = profile
            .sections
            .find { it.isMatchingDataSection }
            ?.data
            ?.mapNotNull { it.value }
        if (values?.isNotEmpty() == true) {
            stateLiveData.postValue(ShowYouAndThemState(profile.basic.gender, values))
        }
    }

    /**
     * The expiring tag use case receives the current profile in bindProfile.
     */
    open fun canShowTag(): Boolean {
        return expiringTagUseCase.canShowTag()
    }

    /**
     * Does nothing until a profile is bound. The album event is tracked whether or not photos are
     * shown. With gamification enabled, medium images go to the gamification view; otherwise large
     * images go to a full screen viewer. Photos lacking that size are skipped, and an empty result
     * posts nothing.
     */
    override fun postPhotoList() {
        if (isInitialized) {
            eventJourney.toString()
            trackEvent("album_view")
            if (profile.photoDetails.shouldShowPhotoCount) {
               if(albumGamificationCase.isEnabled()) {
                   val imageList = profile.photoDetails.photos.mapNotNull { it.mediumImage }
                   if (imageList.isNotEmpty()) {
                       stateLiveData.postValue(ShowAlbumGamificationState(imageList))
                   }
               } else {
                   val imageList = profile.photoDetails.photos.mapNotNull { it.largeImage }
                   if (imageList.isNotEmpty()) {
                       stateLiveData.postValue(FullScreenImageState(imageList))
                   }
               }
            }
        }
    }

    /**
     * The popup is posted before tracking; an empty proof list neither posts nor tracks.
     */
    override fun postVerifiedProofs() {
        val proofs = profile.verification.verified_proofs
        if (proofs.isNotEmpty()) {
            stateLiveData.postValue(ShowVerificationPopupState(proofs))
            trackEvent("profile_verification_badge")
        }
    }

    /**
     * Routes an action by its string type; types not listed here fall through and do nothing.
     */
    override fun onSectionAction(
        actionType: String,
        map: Map<String, String>?,
        isUpgradeButton: Boolean,
        viewText: String
    ) {
        when (actionType) {
            "decline",
            "remind",
            "shortlist",
            "block",
            "unblock",
            "dont_show_again",
            "cancel",
            "un_shortlist" -> {
                // Menu style actions are forwarded here rather than handled: posting the holder
                // triggers optionClickSource, and its result is handled in stateLiveData2.
                val dataHolder = ProfileOptionDataHolder(
                    profileId,
                    actionType,
                    map,
                    eventJourney
                )
                optionHolderLiveData.postValue(dataHolder)
            }
            "requestPhoto" -> {
                trackEvent("photo_request")
                // Posting the id triggers photoRequestResultSource, which sends the request; the
                // outcome is handled in stateLiveData2.
                photoRequestIdLiveData.postValue(profileId)
            }
            "upgrade" -> {
                stateLiveData.postValue(ProfileUpgradeState(map))
            }
            "openChat" -> {
                trackEvent("chat")
                // Inactive members get an error message instead of the chat screen.
                if (preferenceUtil.isMemberActive()) {
                    val prp = profile.toMiniData()
                    val data = mutableMapOf<String, Any>()
                    // Enum ordinals are sent, so reordering these enum constants changes the
                    // values the chat screen receives.
                    data["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
                    data["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
                    data["memberlogin"] = prp.memberlogin
                    // The image path key is added only when the path is non-null.
                    prp.image_path?.let { data["ImagePathForChat"] = prp.image_path }
                    data["LastOnlineStatus"] = prp.lastonlinestatus
                    data["ImageStatusForChat"] = prp.photograph_status
                    data["ChatStatus"] = prp.chat_status
                    data["display_name"] = prp.display_name
                    stateLiveData.postValue(ChatScreenState(data))
                } else {
                    stateLiveData.postValue(
                        ErrorState2(
                            "",
                            stringLoader.getStringResource(stringConstants.chatInactiveMemberMessage())
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the menu cached by the menuLiveData source. Before a menu arrives, or while
     * stateLiveData2 is unobserved, profileMenus is null and nothing is posted or tracked. Each
     * label comes from getActionTitle, so unknown actions get an empty label.
     */
    override fun updateMenuLabels() {
        profileMenus?.let { ms ->
            val translated = ms.map { it.copy(displayText = getActionTitle(it.action)) }
            stateLiveData.postValue(PopupOptionsState(translated))
            trackEvent("profile_list_down")
        }
    }

    /**
     * Protected so subclasses can post option actions; optionClickSource switchMaps over it.
     */
    protected val optionHolderLiveData by lazy {
        MutableLiveData<ProfileOptionDataHolder>()
    }

    private val optionClickSource by lazy {
        // switchMap drops the previous use case LiveData when a new holder arrives, so only the
        // latest click's result is delivered.
        optionHolderLiveData.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }

    private val photoRequestIdLiveData by lazy { MutableLiveData<String>() }

    private val photoRequestResultSource by lazy {
        photoRequestIdLiveData.switchMap {
            // Each posted id starts a new request, and eventJourney is read at the moment of the
            // switch.
            photoRequestUseCase.sendPhotoRequest(it, eventJourney)
        }
    }

    private val profileIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Written only by the menuLiveData source in stateLiveData2.
     */
    private var profileMenus: List<ProfileMenu>? = null

    private val menuLiveData by lazy {
        // The menu is queried again each time bindProfile posts an id, even if it is the same id.
        profileIdLiveData.switchMap {
            profileOptionsUseCase.getProfileMenu(it)
        }
    }

        /**
         * Built once, on first access through getState or postState. Its sources post their states
         * to stateLiveData, not to this mediator; only postState posts to the mediator directly.
         */
        private val stateLiveData2 by lazy {
            val result = MediatorLiveData<ProfileCardResult>()

            // Caches the menu for updateMenuLabels(); a null or empty list posts false, any
            // other list posts true.
            result.addSource(menuLiveData) {
                // Caching the menu must come before the null-or-empty check, which reads the
                // cached field.
                profileMenus = it
                if (profileMenus.isNullOrEmpty()) {
                    stateLiveData.postValue(ProfileCardBooleanState(false))
                } else {
                    stateLiveData.postValue(ProfileCardBooleanState(true))
                }
            }

            result.addSource(photoRequestResultSource) {
                // A null resource is ignored; every status other than SUCCESS goes to the error
                // branch.
                when (it?.status) {
                    Status.SUCCESS -> {
                        val content =
                            String.format(
                                if (isMale2) stringLoader.getStringResource(stringConstants.photoRequestSentMessageMale()) else
                                    stringLoader.getStringResource(
                                        stringConstants.photoRequestSentMessageFemale()
                                    ), profile.basic.displayName
                            )
                        val title = stringLoader.getStringResource(stringConstants.photoRequestSentTitle())
                        stateLiveData.postValue(PhotoRequestSuccessState(title, content))
                    }
                    null -> {
                    }
                    else -> {
                        val error = it.errorModel
                        // Errors without a non-blank message show nothing.
                        if (error != null && !error.message.isNullOrBlank()) {
                            // On a match with the key from PhotoRequestApi.getNoneKey, the user is
                            // asked to add a photo first, with the event source and location
                            // passed along.
                            if (error.message_shortcode == PhotoRequestApi.getNoneKey()) {
                                val map = mapOf(
                                    "evt_ref" to eventJourney.eventSource,
                                    "evt_loc" to eventJourney.eventLocation
                                )
                                stateLiveData.postValue(
                                    ShowAddPhotoFirstState(
                                        error.header,
                                        error.message!!, map
                                    )
                                )
                            } else {
                                stateLiveData.postValue(ErrorState2(error.header, error.message!!))
                            }
                        }
                    }
                }
            }

            result.addSource(optionClickSource) {
                // For SUCCESS and ERROR a non-blank error message is shown first; in every case a
                // non-null result is then posted as ProfileOptionActionState.
                if (it != null) {
                    when (it.status) {
                        Status.SUCCESS,
                        Status.ERROR -> {
                            val error = it.errorModel
                            if (error != null && !error.message.isNullOrBlank()) {
                                stateLiveData.postValue(ErrorState2(error.header, error.message!!))
                            }
                        }
                        else -> {
                        }
                    }
                    stateLiveData.postValue(ProfileOptionActionState(it))
                }
            }
            result
        }

    /**
     * Call this before anything that reads profile. this.profile is read after
     * super.updateProfile, so the posted id is whatever the base class holds after the update.
     */
    open fun bindProfile(profile: Profile) {
        super.updateProfile(profile)
        expiringTagUseCase.setProfile(profile)
        profileIdLiveData.postValue(this.profile.id)
        val imageHash = profile.photoDetails.displayPicture?.semiLarge
        // A non-blank value without a slash is tracked with the cached flag: for example "abc123"
        // is tracked, but "/img/a.jpg" and a blank value are not.
        if (!imageHash.isNullOrBlank() && !imageHash.contains("/")) {
            trackEvent(TrackableEvent.image_empty.toString(), true)
        }
    }

    /**
     * Observing this activates the mediator and, through it, the switchMapped sources.
     */
    open fun getState(): LiveData<ProfileCardResult> = stateLiveData2

    open fun setOptionMode(optionMode: ProfileOptionsUseCase.OptionMode) {
        profileOptionsUseCase.setOptionMode(optionMode)
    }

    /**
     * The event keys are merged with the journey map; on a duplicate key the journey map's value
     * wins, because it is on the right of the plus.
     */
    protected fun trackEvent(event: String, isCachedValue: Boolean = false) {
        val data = mapOf(
            "profile_id" to profileId,
            "event_type" to event,
            "cache" to isCachedValue.toString()
        )
        tracker.dispatch(data + eventJourney.toTrackingMap())
    }

    /**
     * Maps a menu action to its label. The block and unblock labels depend on the profile's
     * gender, and unknown actions return an empty string.
     */
    protected open fun getActionTitle(profileAction: String): String {
        return when (profileAction) {
            "dont_show_again" ->
                stringLoader.getStringResource(stringConstants.dontShowAgainTitle())
            "shortlist" ->
                stringLoader.getStringResource(stringConstants.shortlistTitle())
            "un_shortlist" ->
                stringLoader.getStringResource(stringConstants.unShortlistTitle())
            "cancel" ->
                stringLoader.getStringResource(stringConstants.cancelTitle())
            "remind" ->
                stringLoader.getStringResource(stringConstants.remindTitle())
            "report" ->
                stringLoader.getStringResource(stringConstants.reportTitle())
            "unblock" ->
                if (isMale2)
                    stringLoader.getStringResource(stringConstants.unblockHimTitle())
                else
                    stringLoader.getStringResource(stringConstants.unblockHerTitle())
            "block" ->
                if (isMale2)
                    stringLoader.getStringResource(stringConstants.blockHimTitle())
                else
                    stringLoader.getStringResource(stringConstants.blockHerTitle())
            "decline" ->
                stringLoader.getStringResource(stringConstants.declineTitle())
            else -> ""
        }
    }

    override val displayName2: String
        get() = profile.basic.displayName

    override val displayStatus2: String
        get() = profile.photoDetails.displayStatus

    override val photoStatus2: PhotoStatus
        get() = profile.photoDetails.photoStatus

    override val profileId: String
        get() = this.profile.id

    override val isMale2: Boolean
        get() = profile.basic.isMale

    /**
     * Backed by the maskNewProfile flag of the profile's other data.
     */
    override val isTrackingEnabled: Boolean
        get() = profile.other.maskNewProfile

    /**
     * Derived from the profile flags through isRvGated.
     */
    override val isBlocked: Boolean
        get() = profile.profileFlags.isRvGated()

    /**
     * Unlike the other posts in this class, this one targets the mediator returned by getState.
     */
    override fun postState(state: ProfileCardResult) {
        stateLiveData2.postValue(state)
    }
}
