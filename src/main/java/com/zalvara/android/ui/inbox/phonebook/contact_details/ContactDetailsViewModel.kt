/*
 * Drives the phonebook contact details screen by turning a few trigger LiveData fields into screen
 * states. loadContactDetails posts the profile id to the details and menu triggers, and
 * combineLatest merges the fetched details with the menus into a ContactDetailsViewState. It also
 * merges the details with the latest successful profile option result into a ContactDetailsState.
 * Section actions post to the option trigger, and the use case result comes back through
 * ResourceStringObserver. requestDraftMessage and clearDraftRequest drive a separate draft
 * pipeline that DraftMessageCombiner turns into a DraftState, which emits only after details have
 * loaded.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ProfileStringConstants
import com.zalvara.android.ui.profile.detail.data.SmsDetails
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.utils.getFormattedDate
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.livedata.asSingleLiveData
import com.snakydesign.livedataextensions.combineLatest
import com.snakydesign.livedataextensions.switchMap
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Locale

/**
 * The profile id comes from the assisted factory at creation; every other dependency is injected.
 */
class ContactDetailsViewModel @AssistedInject constructor(
    private val contactDetailsUseCase: ContactDetailsUseCase,
    private val stringLoader: IStringLoader,
    @Assisted private val profileId: ProfileId,
    private val stringConstants: ProfileStringConstants,
    private val ctaStateMachine: CTAStateMachine,
    private val profileOptionsUseCase: IProfileOption.UseCase
) : ViewModel(), SectionActionListener {
    /**
     * Kotlin runs initializers in declaration order, so the use case is put into phonebook mode
     * before any LiveData field below is built or any trigger fires.
     */
    init {
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.PhoneBook)
    }

    /**
     * Fed by trackSectionEvent and onSectionAction; each posted holder starts a new option click
     * request through draftMessageLazy.
     */
    private val profileOptionTrigger: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> =
        MutableLiveData()
    private val contactDetailsTrigger: MutableLiveData<ProfileId> = MutableLiveData()
    private val profileMenuTrigger: MutableLiveData<ProfileId> = MutableLiveData()
    /**
     * Nullable so clearDraftRequest can post null, which yields an empty draft instead of a
     * request.
     */
    private val draftMessageTrigger = MutableLiveData<ProfileId?>()

    /**
     * switchMap drops the previous use case source on each new id, so only the latest request's
     * details reach observers.
     */
    private val contactDetails: LiveData<PhoneBookContactDetails> =
        Transformations.switchMap(contactDetailsTrigger) {
            contactDetailsUseCase.getContactsDetails(it)
        }

    private val profileMenus: LiveData<List<ProfileMenu>> =
        Transformations.switchMap(profileMenuTrigger) {
            profileOptionsUseCase.getProfileMenu(it.id)
        }

    private val draftMessageLazy: LiveData<Resource<String>> by lazy {
        Transformations.switchMap(profileOptionTrigger) {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }

    /**
     * Holds only the data of successful option results; other statuses post nothing, so it keeps
     * its last value.
     */
    private val draftStatusData = MediatorLiveData<String>().apply {
        addSource(draftMessageLazy, ResourceStringObserver(this))
    }

    /**
     * Emits only once both details and a successful option result exist, so it stays silent until
     * a section action succeeds.
     */
    private val contactDetailsState: LiveData<ContactDetailsState> =
        combineLatest(contactDetails, draftStatusData, ContactDetailsStateCombiner)

    private val contactDetailsViewState: LiveData<ContactDetailsViewState> =
        combineLatest(contactDetails, profileMenus) { contactDetails, profileOptions ->
            val createdByText = buildCreatedByText(contactDetails)
            // A blank status text means NOT_CONTACTED; any other text must match a
            // RelationshipStatus constant name once upper-cased, as valueOf accepts nothing else.
            val recipientStatus = contactDetails.statusText().isBlank().let { isBlank ->
                if (isBlank) {
                    RelationshipStatus.NOT_CONTACTED
                } else {
                    contactDetails.statusText().uppercase(Locale.ROOT)
                        .let { RelationshipStatus.valueOf(it) }
                }
            }

            val action = contactDetails.action()
            val profileId = contactDetails.profileId()
            val profileType = ctaStateMachine.getProfileType(contactDetails.membershipCode())
            val gender = contactDetails.gender()
            // Takes the small image of the first photo flagged as profile photo; with no such
            // photo the URL is empty.
            val profileImageUrl =
                contactDetails.photos().firstOrNull { it.isProfilePhoto }?.smallImage ?: ""
            val date = contactDetails.dateText()?.getFormattedDate() ?: ""

            val menus = buildProfileMenus(contactDetails, profileOptions)
            val smsHistoryState = contactDetails.smsHistory().toSmsHistoryState()

            // A non-blank action selects the menu state, which carries that action; a null or
            // blank action selects the loaded state, which adds subtitle and note, a null note
            // becoming empty.
            when {
                action.isNullOrBlank().not() ->
                    ContactDetailsMenuState(
                        profileId = profileId,
                        lastSeenText = contactDetails.info(),
                        profileType = profileType,
                        gender = gender,
                        isBlocked = contactDetails.isBlocked(),
                        createdByText = createdByText,
                        dateText = date,
                        profileMenus = menus,
                        action = contactDetails.action(),
                        senderSource = contactDetails.senderSource(),
                        recipientStatus = recipientStatus,
                        smsHistoryState = smsHistoryState,
                        imageUrl = profileImageUrl
                    )

                else -> ContactDetailsLoadedState(
                    profileId,
                    createdByText,
                    contactDetails.isBlocked(),
                    gender,
                    profileType,
                    date,
                    contactDetails.subtitle(),
                    contactDetails.note() ?: "",
                    contactDetails.info(),
                    recipientStatus,
                    smsHistoryState,
                    profileImageUrl,
                    contactDetails.senderSource(),
                    menus
                )
            }
        }

    fun getContactDetailsStateLive(): LiveData<ContactDetailsState> = contactDetailsState
    fun getContactDetailsViewStateLive(): LiveData<ContactDetailsViewState> =
        contactDetailsViewState.asSingleLiveData()

    /**
     * Draft message request result; a cleared request emits a successful resource without data.
     */
    private val draftMessageResource: LiveData<Resource<DraftMsgData>> =
        draftMessageTrigger.switchMap {
            // DraftMessageCombiner maps that success-without-data to DraftEmptyState, and no use
            // case call is made.
            if (it == null) {
                MutableLiveData<Resource<DraftMsgData>>().apply {
                    this.postValue(Resource.success(null))
                }
            } else {
                contactDetailsUseCase.getDraftMessage(it.id)
            }
        }
    /**
     * combineLatest needs contactDetails to hold a value, so a draft requested before
     * loadContactDetails yields no state until details arrive.
     */
    private val draftMessageState: LiveData<DraftState> =
        combineLatest(contactDetails, draftMessageResource, DraftMessageCombiner)

    fun getDraftMessageState(): LiveData<DraftState> = draftMessageState

    /**
     * Both triggers get the same id because the view state needs both details and menus; postValue
     * hands the value to the main thread, so this may be called from any thread.
     */
    fun loadContactDetails() {
        contactDetailsTrigger.postValue(profileId)
        profileMenuTrigger.postValue(profileId)
    }

    fun requestDraftMessage() {
        draftMessageTrigger.postValue(profileId)
    }

    fun clearDraftRequest() {
        draftMessageTrigger.postValue(null)
    }

    fun sendMessage(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    ) {
        // Delegates straight to the use case; nothing in this view model observes the result or
        // changes state.
        contactDetailsUseCase.sendMessage(profileId, se, message, metaKey, relationshipStatus)
    }

    private fun buildProfileMenus(
        contactDetails: PhoneBookContactDetails,
        profileOptions: List<ProfileMenu>
    ): List<ProfileMenu> =
        if (contactDetails.action() != null && contactDetails.action()!!.contains("delete")) {
            emptyList()
        } else {
            // Block and report labels are localized; other actions show their own text. The action
            // itself is kept, as the menu's click dispatches on it.
            profileOptions.map { it.copy(displayText = localizeActionLabel(it.action)) }
        }

    /**
     * Example: name "A" with detail "B" gives "Profile created by A" and "B" on a second line; a
     * blank detail gives just "Profile created by A".
     */
    private fun buildCreatedByText(contactDetails: PhoneBookContactDetails): String {
        var createdByText = when {
            contactDetails.createdByDetail().isNullOrBlank().not() -> {
                "Profile created by ${contactDetails.createdByName()}" +
                    "\n${contactDetails.createdByDetail()}"
            }

            else -> {
                "Profile created by ${contactDetails.createdByName()}"
            }
        }

        // An action starting with "deactivate" in any case, for example "Deactivated", blanks the
        // text whatever the first step built.
        createdByText = when {
            contactDetails.action().isNullOrBlank().not() &&
                contactDetails.action()!!.startsWith(
                    prefix = "deactivate",
                    ignoreCase = true
                ) -> {
                ""
            }

            else -> createdByText
        }

        return createdByText
    }

    /**
     * Null or empty history gives NoSmsHistory; otherwise each SMS keeps its text and order, and
     * its time is turned to a string and formatted.
     */
    private fun List<SmsDetails>?.toSmsHistoryState(): SmsHistoryState = when {
        this.isNullOrEmpty() -> NoSmsHistory
        else -> {
            val smsHistory = map {
                SmsHistoryItem(it.sms, it.time.toString().getFormattedDate())
            }
            SmsHistoryList(smsHistory)
        }
    }

    // Only block and report get a localized label; every other action keeps its own text
    private fun localizeActionLabel(profileAction: String): String =
        when (profileAction) {
            "block" -> stringLoader.getStringResource(stringConstants.blockLabel())
            "report" -> stringLoader.getStringResource(stringConstants.reportLabel())
            else -> profileAction
        }

    /**
     * Posts the same holder as onSectionAction but without a bundle, so a tracked event also
     * starts an option request.
     */
    override fun trackSectionEvent(actionType: String) {
        profileOptionTrigger.postValue(IProfileOption.UseCase.ProfileOptionDataHolder(profileId.id, actionType))
    }

    /**
     * isButton and viewText are unused; only the action type and bundle reach the use case.
     */
    override fun onSectionAction(
        actionType: String,
        bundle: Map<String, String>?,
        isButton: Boolean,
        viewText: String
    ) {
        profileOptionTrigger.postValue(
            IProfileOption.UseCase.ProfileOptionDataHolder(profileId.id, actionType, bundle)
        )
    }

    /**
     * Callers pass only the profile id; the remaining constructor arguments are injected.
     */
    @AssistedInject.Factory
    interface ContactDetailsViewModelFactory {
        fun create(profileId: ProfileId): ContactDetailsViewModel
    }
}
