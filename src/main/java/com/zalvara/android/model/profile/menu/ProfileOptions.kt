/*
 * Builds a profile's overflow menu and carries out the option chosen from it. getProfileMenu
 * merges the stored profile and the favourite ids, writes them into the shared relationship model
 * as RelationshipData, and asks the option machine of the current mode for the entries.
 * onProfileMenuOptionClick tracks the click, sends listing actions to the option repository and
 * relabels each result with the action name; the four request actions go through
 * relationshipAction instead. The relationship model and optionMode are shared by both paths, so
 * the model is pointed at the right profile before each use.
 */
package com.zalvara.android.model.profile.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MembershipTagEnumFinder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipData
import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * The overflow menu of a profile and the actions chosen from it. The menu follows the profile's
 * relationship status through the option machine of the current mode; block, report, shortlist
 * and "don't show again" go to the profile option repository, the request actions (cancel,
 * decline, remind, delete) to the relationship model.
 */
class ProfileOptionsUseCase(
    private val relationShipModel: RelationshipModel,
    private val detailRepo: ProfileDetailActions,
    private val profileOptionRepo: IProfileOption.Repo,
    private val prefUtil: PreferenceUtil,
    private val tracker: TrackerManager,
    private val experimentProfileCard: ExperimentBucket,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val countRepo: ProfileListCountRepo,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition,
    private val focUsecase: FilteredOutCommunicationUseCase,
    private val inboxDesignCase: InboxDesignCase
) : IProfileOption.UseCase {

    /**
     * Selects which option machine builds the menu.
     */
    enum class OptionMode {
        Default,
        Inbox,
        PhoneBook
    }

    /**
     * Stays Default until setOptionMode is called, and is read on every menu update, so a mode set
     * after getProfileMenu applies from that menu's next update.
     */
    private var optionMode = OptionMode.Default

    override fun setOptionMode(option: OptionMode) {
        optionMode = option
    }

    /**
     * A new machine is built on each call; only the PhoneBook machine is built without the
     * relationship model and experiments.
     */
    private fun optionMachine(): OptionMachine = when (optionMode) {
        OptionMode.Default -> OptionMachineDefault(relationShipModel, experimentProfileCard, whatsappCtaExperiment, focUsecase)
        OptionMode.Inbox -> OptionMachineInbox(relationShipModel, experimentProfileCard, whatsappCtaExperiment, focUsecase, inboxDesignCase)
        OptionMode.PhoneBook -> PhonebookOptions()
    }

    /**
     * Recomputed whenever the stored profile or the shortlist changes. The relationship model is
     * pointed at the profile first, because the option machines read its flags.
     */
    override fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>> {
        val result = MediatorLiveData<List<ProfileMenu>>()
        var profile: Profile? = null
        var shortlisted: List<String> = emptyList()
        // Until the profile has arrived nothing is emitted, so favourite ids that come first are
        // only stored.
        fun update() {
            val current = profile ?: return
            relationShipModel.setProfileId(current.id)
            // The shortlist flag is whether the current id is among the favourite ids, e.g. ids
            // [a, b] with profile b give true.
            relationShipModel.mData = current.toRelationshipData(shortlisted.contains(current.id))
            // The menu is chosen by the relationship status just written to the model.
            result.value = optionMachine().getOptions(relationShipModel.mData.relationshipStatus)
        }
        result.addSource(detailRepo.observeProfile(profileId)) {
            profile = it
            update()
        }
        result.addSource(detailRepo.observeFavouriteIds()) {
            // A null list counts as no shortlisted profiles.
            shortlisted = it ?: emptyList()
            update()
        }
        return result
    }

    /**
     * Emits loading, then success or the error, each carrying the action type. On success the
     * profile leaves the listing it was shown in when the action removes it from there.
     */
    override fun onProfileMenuOptionClick(data: IProfileOption.UseCase.ProfileOptionDataHolder): LiveData<Resource<String>> {
        // Every click is tracked, unknown actions included, before anything is sent.
        track(data)
        val action = data.actionType
        // The listing is matched by either a constant's name or its value; a missing bundle, key
        // or match leaves it null, and then no profile is removed on success.
        val listing = data.bundle?.get(PROFILE_TYPE)?.let { name ->
            ProfileTypeConstants.values().firstOrNull { it.name == name || it.value == name }
        }
        // The holder is built for every action, although request actions and unknown ones return
        // without using it.
        val holder = ProfileOptionDataHolder(
            MetaKey(data.eventJourney, profileId = data.profileId),
            ProfileOptionData(
                profileid = data.profileId,
                category = data.bundle?.get("category"),
                message = data.bundle?.get("message"),
                // A block is kept as the intent "blocked", under which ProfileIntentRepoImpl also removes it.
                type = if (action == "block" || action == "unblock") "blocked" else action,
                profileType = listing
            )
        )
        // Listing actions come back from the repository; request actions leave through
        // relationshipAction, and any other name returns a single unsuccessful resource that names
        // it.
        val source: LiveData<Resource<ProfileOptionData>> = when (action) {
            "shortlist" -> profileOptionRepo.shortlistProfile(holder, true)
            "un_shortlist" -> profileOptionRepo.shortlistProfile(holder, false)
            "block" -> profileOptionRepo.blockProfile(holder, true)
            "unblock" -> profileOptionRepo.blockProfile(holder, false)
            "report" -> profileOptionRepo.reportMisuse(holder)
            "dont_show_again" -> profileOptionRepo.dontShowAgain(holder)
            "cancel", "decline", "remind", "delete_profile" -> return relationshipAction(data)
            else -> return MutableLiveData(
                Resource.unsuccessful<String>(Resource.Error(message = "Unknown action $action"))
            )
        }
        // Each emission is relabelled with the action name, so observers learn which option
        // finished instead of getting the repository's data.
        return Transformations.map(source) { res ->
            when (res.status) {
                Status.LOADING -> Resource.loading(action)
                // Both success statuses are handled alike.
                Status.SUCCESS, Status.SUCCESSFUL -> {
                    // This runs inside the mapping, so the removal happens for each success that
                    // the source emits while it is observed.
                    if (listing != null && optionBasedProfileRemovalCondition(listing, action)) {
                        detailRepo.removeProfile(data.profileId)
                        // The listing's count drops by one together with the removal, so list and
                        // count stay in step.
                        countRepo.decrementCount(listing)
                    }
                    Resource.success(action)
                }
                else -> res.modifyData(action)
            }
        }
    }

    /**
     * The model is shared with getProfileMenu, so it is pointed at this profile and journey before
     * the action is started.
     */
    private fun relationshipAction(data: IProfileOption.UseCase.ProfileOptionDataHolder): LiveData<Resource<String>> {
        val result = MutableLiveData<Resource<String>>()
        relationShipModel.setProfileId(data.profileId)
        relationShipModel.setMetaKey(MetaKey(data.eventJourney, profileId = data.profileId))
        // Answers are posted rather than set, so they may arrive on any thread; the resource
        // carries the action name in place of the ActionResponse.
        relationShipModel.setActionResponseListener { res: Resource<ActionResponse> ->
            result.postValue(res.modifyData(data.actionType))
        }
        // There is no else branch because only these four names are routed here by
        // onProfileMenuOptionClick.
        when (data.actionType) {
            "cancel" -> relationShipModel.cancel()
            "decline" -> relationShipModel.decline()
            "remind" -> relationShipModel.remind(whatsappCtaExperiment)
            "delete_profile" -> relationShipModel.delete()
        }
        // Returned empty; its first value comes when the model answers.
        return result
    }

    /**
     * The journey's tracking keys are added after event_type and profile_id, so a journey key with
     * the same name replaces them.
     */
    private fun track(data: IProfileOption.UseCase.ProfileOptionDataHolder) {
        tracker.dispatch(
            mapOf(
                "event_type" to data.actionType,
                "profile_id" to data.profileId
            ) + data.eventJourney.toTrackingMap()
        )
    }

    /**
     * isHidden is derived from hidden_reason, where null or blank text gives false;
     * actualContactStatus is left at its default, the same status.
     */
    private fun Profile.toRelationshipData(shortListed: Boolean) = RelationshipData(
        relationshipStatus = relationshipActions.contactStatusEnum(),
        canCommunicate = relationshipActions.canCommunicate,
        canRemind = relationshipActions.can_send_reminder,
        canCancel = relationshipActions.can_cancel,
        ignored = relationshipActions.ignored,
        shortListed = shortListed,
        blockConnect = relationshipActions.block_connect,
        membershipTag = MembershipTagEnumFinder(account.membershipTag),
        membershipTagRaw = account.membershipTag,
        hiddenReason = other.hidden_reason,
        isHidden = !other.hidden_reason.isNullOrBlank(),
        blockedTimestamp = relationshipActions.blockedTimestamp
    )

    private companion object {
        /**
         * Bundle key naming the listing (a ProfileTypeConstants name) the profile was shown in.
         */
        const val PROFILE_TYPE = "profile_type"
    }
}
