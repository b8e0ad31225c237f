/*
 * Combines the repository's profile, section-listing and contact-details streams and the match use
 * case into one nullable screen-state stream, and turns section actions into states plus tracking
 * events. initProfile has to run before anything else. The lazy sources and the tracking helpers
 * read profileId and eventJourney, which are lateinit. The first access to viewState builds the
 * mediator, which in turn creates the repository LiveData. The profile field is set only after a
 * successful profile load, so the actions that read it depend on that load having happened.
 */
package com.zalvara.android.ui.profile.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.profile.detail.data.ContactDetails
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.isRvGated
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.SectionLinkListener
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchState
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase
import com.zalvara.android.ui.profile.pager.ResourceObserver
import java.util.Locale

open class ProfileDetailViewModel(
        private val logic: ProfileDetailsRepository,
        private val itsAMatchUseCase: ItsAMatchUseCase,
        private val tracker: TrackerManager,
        private val appRatingLauncher: AppRatingLauncher
): ViewModel(), SectionActionListener, ResourceObserver, SectionLinkListener {


    /**
     * Set only by initProfile; any lazy source or tracking call reached before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileId: String

    /**
     * Read on each refreshProfile call, so a change takes effect on the next refresh.
     */
    var decorator = DECORATOR.PROFILE_PAGE

    private lateinit var eventJourney: EventTrackingData

    private fun trackJourneyEvent(type: TrackableEvent) {
        val args = mapOf(
                "event_type" to type,
                "profile_id" to profileId
        )
        // On a key clash the journey map wins, because the right-hand map of + overrides; a
        // journey key "profile_id" would replace the real id.
        tracker.dispatch(args + eventJourney.toTrackingMap())
    }

    private fun trackViewEvent(event:String) {
        val args = mapOf(
                "profile_id" to profileId,
                "event_type" to event
        )
        tracker.dispatch(args + eventJourney.toTrackingMap())
    }

    /**
     * Built on first access, which also triggers the repository calls behind
     * profileDetailsLiveData and sectionListingLiveData.
     */
    private val viewState: MediatorLiveData<ProfileDetailState?> by lazy {
        buildViewStateMediator()
    }

    private val profileLiveData by lazy {
        MutableLiveData<Resource<Profile>>()
    }

    private fun buildViewStateMediator(): MediatorLiveData<ProfileDetailState?> {

        val mediatorLiveData = MediatorLiveData<ProfileDetailState?>()

        // Every non-null resource is mirrored to profileLiveData, whatever its status; only a
        // SUCCESS with data stores the profile and picks a state.
        mediatorLiveData.addSource(profileDetailsLiveData) {
            it?.let {
                profileLiveData.postValue(it)
            }

            val result = it?.takeIf { it.status == Status.SUCCESS }
            result?.data?.let { profile ->
                this.profile = profile
                //show empty profile if the account is deactivated, suspended or hidden
                if (profile.account.status.equals("deactivate", true))
                    // The account checks come before the RV-gate check. A hidden account that is
                    // also RV-gated gets EmptyProfileState, not RvGatedProfileState.
                    mediatorLiveData.postValue(EmptyProfileState)
                else if (profile.account.status.equals("suspend", true))
                    mediatorLiveData.postValue(EmptyProfileState)
                else if (profile.account.hidden)
                    mediatorLiveData.postValue(EmptyProfileState)

                //rv gated profile, but only do if account status is not in deativate and suspend
                else if (profile.profileFlags.isRvGated())
                    mediatorLiveData.postValue(RvGatedProfileState)
                else {
                    // Upper-cased with the root locale so it can be compared with
                    // RelationshipStatus enum names.
                    val contactStatus = profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)

                    // For example, "profile_declined" becomes PROFILE_DECLINED and yields
                    // ContactStatusState("PROFILE_DECLINED"). Any status outside the block list
                    // and not PROFILE_BLOCKED yields ContactNotAllowedState.
                    if (contactStatus == RelationshipStatus.PROFILE_BLOCKED.name)
                        mediatorLiveData.postValue(BlockedProfileState)
                    else if (buildBlockedStatuses().contains(contactStatus)) {
                        mediatorLiveData.postValue(ContactStatusState(contactStatus))
                    } else
                        mediatorLiveData.postValue(ContactNotAllowedState)
                }

            }
        }

        // This source emits only after contactConfirm has a value. A SUCCESS without data, or an
        // ERROR without an errorModel, posts nothing.
        mediatorLiveData.addSource(contactDetailsLiveData) {
            when (it?.status) {
                Status.LOADING -> {
                    // postValue delivers later on the main thread. If SUCCESS is posted before
                    // this is delivered, observers see only the latest value.
                    mediatorLiveData.postValue(DismissedProfileState)
                }
                Status.SUCCESS -> {
                    it.data?.let {
                        mediatorLiveData.postValue(ShowContactDetailsState(it))
                    }
                }
                Status.ERROR -> {
                    it.errorModel?.let {
                        mediatorLiveData.postValue(ContactErrorState(it))
                    }


                }
                else -> {}
            }
        }

        // Only matched states reach the screen; every other ItsAMatchState is dropped.
        mediatorLiveData.addSource(itsAMatchStateLiveData) {
            val state = it?: return@addSource
            if (state is ItsAMatchState.ItsAMatchMatchedState) {
                mediatorLiveData.postValue(ShowFreeItsAMatch(state.data))
            }
        }

        // Never changes viewState; it feeds profileUpdates only. Because a mediator observes its
        // sources only while it is active, profileUpdates receives data only while viewState has
        // an active observer. ERROR is ignored, and so are RV-gated profiles.
        mediatorLiveData.addSource(sectionListingLiveData) {
            when (it?.status) {
                Status.LOADING -> {
                    it?.data?.takeIf { it.profileFlags.isRvGated().not() }?.let {
                        profileUpdates.postValue(Resource.loading(it))
                    }
                }
                Status.SUCCESS -> {
                    it?.data?.takeIf { it.profileFlags.isRvGated().not() }?.let {
                        profileUpdates.postValue(Resource.success(it))
                    }
                }
                else -> {}
            }

        }

        return mediatorLiveData
    }

    private val profileUpdates by lazy {
        MutableLiveData<Resource<Profile>>()
    }

    /**
     * Statuses that map to ContactStatusState rather than ContactNotAllowedState; a new array is
     * built on every call.
     */
    private fun buildBlockedStatuses() = arrayOf(
            RelationshipStatus.PROFILE_DECLINED.name,
            RelationshipStatus.PROFILE_HIDDEN.name,
            RelationshipStatus.MEMBER_BLOCKED.name,
            RelationshipStatus.PROFILE_CANCELLED.name
    )


    /**
     * return profile update stream
     */
    fun getProfileUpdateStream() : LiveData<Resource<Profile>> {

        // Fed solely by the section-listing source inside the mediator.
        return profileUpdates
    }

    private val profileDetailsLiveData by lazy {
        // Requested once per ViewModel, with the profileId current at first access.
        logic.getProfileDetails(profileId)
    }

    private val sectionListingLiveData by lazy {

        logic.getProfileDetailsForSectionListing(profileId)

    }

    /**
     * Set only on a successful profile load. The viewHoroscope and viewContact actions throw if
     * they run before that.
     */
    private lateinit var profile: Profile

    private val contactConfirm by lazy {
        // Every post re-runs the switchMap below, so each confirmation asks the repository for
        // contact details again.
        MutableLiveData<Boolean>()
    }

    private val contactDetailsLiveData: LiveData<Resource<ContactDetails>> by lazy {
       contactConfirm.switchMap {
           logic.getContactDetails(profileId)
       }
    }

    val itsAMatchIdLiveData by lazy {
        // Written by onResourceChanged when an accept action starts loading.
        MutableLiveData<String>()
    }

    val itsAMatchStateLiveData by lazy {
        // Each new id starts a fresh use-case execution; switchMap drops the previous one.
        itsAMatchIdLiveData.switchMap {
            return@switchMap itsAMatchUseCase.execute(it)
        }
    }

    override fun trackSectionEvent(actionType: String) {
        // Routes through the common handler with no bundle. Only action types that need no bundle
        // behave fully here.
        onSectionAction(actionType,null, false, "")
    }

    override fun onSectionAction(actionType: String, bundle: Map<String, String>?, isButton: Boolean, viewText: String) {

        // Action types not listed here do nothing.
        when(actionType) {

            "viewHoroscope" -> {
                // A profile without a horoscope posts no state and tracks nothing.
                profile.horoscope?.let {
                    viewState.postValue(ViewHoroscopeAction(it, profile.basic.displayName))
                    trackViewEvent("horoscope_view")
                }

            }

            "viewContactConfirm" -> {
                contactConfirm.postValue(true)

            }

            "viewContact" -> {
                viewState.postValue(PopupConfirmViewContactState(profile.basic.displayName))
            }

            "phoneRequest" -> {
                val extras = mapOf<String,Any>(
                        "number_verification_reg_type" to 1002
                )
                viewState.postValue(PhoneRequestAction(extras))
                trackJourneyEvent(TrackableEvent.profile_view_phone_upload_by_request)
            }

            "phoneAndPhotoRequest" -> {
                viewState.postValue(PhoneAndPhotoRequestAction)
            }

            "upgrade" -> {
                // The bundle may be null, for example when the call comes from trackSectionEvent.
                viewState.postValue(ShowProfileUpgradeState(bundle, isButton, viewText))
            }

            "photoRequest" -> {
                // Reads eventJourney, so this branch needs initProfile to have run.
                val extras = mapOf(
                        "evt_ref" to eventJourney.eventSource,
                        "evt_loc" to eventJourney.eventLocation
                )
                viewState.postValue(PhotoRequestAction(extras))
                trackJourneyEvent(TrackableEvent.profile_view_photos_upload_by_request)
            }
            "addFamily" -> {
                val extras = mapOf(
                    "FROM_PROFILE" to true
                )
                viewState.postValue(AddFamilyAction(extras = extras))
                trackJourneyEvent(TrackableEvent.profile_view_add_family_details)
            }
            "addHoroscope" -> {
                // Dispatches two tracking events: the plain horoscope view and the journey event
                // below.
                trackViewEvent("horoscope_view")
                val data = mapOf("FROM_PROFILE" to true)
                viewState.postValue(AddAstroState(data))
                trackJourneyEvent(TrackableEvent.profile_view_add_astro_details)
            }

            "section_about_expanded" -> {
                trackViewEvent("profile_about_me")
            }

            "ppReached" -> {
                trackViewEvent("profile_view_to_bottom")
            }

        }
    }

    fun getProfileState() : LiveData<Resource<Profile>> {
        return profileLiveData
    }

    fun getViewState(): LiveData<ProfileDetailState?> {
        return viewState
    }

    fun clearViewState() {
        // Observers receive null, which is why the state type is nullable. Consumers clear a
        // one-shot state this way so it is not handled again.
        viewState.postValue(null)
    }

    override fun onLinkClicked(eventType: String) {
        trackViewEvent(eventType)
    }

    /**
     * Reacts at LOADING rather than waiting for SUCCESS, so the match lookup and the app-rating
     * event fire even if the action later fails. Other statuses and non-ActionResponse data are
     * ignored.
     */
    override fun onResourceChanged(state: Resource<*>) {
        if (state.status == Status.LOADING) {
            state.data?.takeIf { it is ActionResponse }?.let {
                it as ActionResponse
                if(it.actions ==  ACTIONS.ACCEPT) {
                    // An accept posts the other profile's id to start the match lookup; the same
                    // accept also reaches the app-rating launcher below.
                    itsAMatchIdLiveData.postValue(it.profileId)
                }
            }
        }
        state.data?.takeIf { it is ActionResponse }?.let {
            it as ActionResponse
            when (state.status) {
                Status.LOADING -> {
                    if(ACTIONS.CONNECT == it.actions)
                        // CONNECT and ACCEPT map to their own rating events; any other action
                        // sends nothing.
                        appRatingLauncher.handleEvent(AppRatingEvent.Connect)
                    else if(ACTIONS.ACCEPT == it.actions)
                        appRatingLauncher.handleEvent(AppRatingEvent.Accept)
                }
                else -> {}
            }

        }

    }

    /**
     * Must be called before getViewState is observed or any action or link callback runs.
     */
    fun initProfile(profileId: String, journey: EventTrackingData) {
        this.profileId = profileId
        this.eventJourney = journey
    }

    fun refreshProfile() {
        // Uses the current decorator, which defaults to the profile-page one.
        logic.refreshProfile(profileId, decorator)
    }
}
