/*
 * Builds the chat toolbar's UI state for one profile id. Calling setProfileId feeds two switchMap
 * streams: the decorated profile and the typing status. observeSources attaches both streams to
 * state, and each emission stores its value and calls publishUiState. On the disk IO dispatcher,
 * publishUiState turns the cached profile and typing flag into a NewUIState with action keys, meet
 * options and tooltip flags, then hands it to postState. Nothing is published until a profile has
 * arrived.
 */
package com.zalvara.android.chat.toolbar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.feature.chat.domain.usecase.CanViewContact
import com.zalvara.android.feature.chat.domain.usecase.CanViewContactRequest
import com.zalvara.android.feature.chat.presentation.toolbar.viewmodel.ChatEvent
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.meet.CanMeetStatus
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatToolbarViewModel(
    profileDecorator: ProfileDecorator2,
    private val memberRepo: MemberRepository2,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatMessageRepository: ChatMessageDataSource,
    private val canViewContact:CanViewContact,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper
) : BaseViewModel<NewUIState, ChatEvent>(), LiveViewModel<NewUIState, ChatEvent> {

    /**
     * Set only by updateProfile, and uninitialized until the first profile resource that carries
     * data, which publishUiState checks before reading it.
     */
    private lateinit var currentProfile: Profile
    private var typing: Boolean = false
    private val profileId by lazy {
        MutableLiveData<String>()

    }
    /**
     * Decorates with DECORATOR.CHAT each time profileId takes a new value; switchMap drops the
     * stream for the previous id.
     */
    private val profileLiveData: LiveData<Resource<Profile>> =profileId.switchMap {
        profileDecorator.decorate(it, DECORATOR.CHAT, false)
    }

    private val typingLiveData: LiveData<Boolean> = profileId.switchMap {
        chatMessageRepository.observeTypingStatus(it)
    }

    /**
     * Holds the latest publish launch so that the next update can cancel it.
     */
    private var publishJob: Job? = null

    init {
        observeSources()
    }

    private fun publishUiState() {
        // Cancels any earlier launch that has not finished, so a newer profile or typing update
        // supersedes an older publish still pending.
        publishJob?.cancel()
        publishJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {

            // Typing updates can arrive before any profile, and reading currentProfile at that
            // point would throw UninitializedPropertyAccessException.
            if (!::currentProfile.isInitialized) {
                return@launch
            }

            val isBlockedProfile = BlockedStatuses.blockedStatuses.contains(
                currentProfile.relationshipActions.contactStatusEnum()
            )

            // Take an unblocked profile whose video canMeetStatus is can_meet without a time
            // mismatch, with no audio section and no contact access: it yields block, video_call,
            // open_profile_detail. A blocked profile yields only open_profile_detail, with both
            // option objects left false.
            val actions = mutableListOf<String>()
            var meetOptions = MeetOptions(
                canStartVideoCall = false,
                canStartAudioCall = false
            )
            var tooltipOptions = TooltipOptions(
                showAudioCallTooltip = false,
                showViewContactTooltip = false
            )

            if (!isBlockedProfile) {
                actions.add(
                    "block"
                )

                // Only these three statuses add a call action; a null video section or any other
                // status leaves it out.
                if (listOf(
                        CanMeetStatus.can_meet,
                        CanMeetStatus.time_mismatch,
                        CanMeetStatus.free_member
                    ).contains(currentProfile.video?.canMeetStatus)
                ) {
                    if (currentProfile.video?.isTimMismatch() == true) {
                        actions.add("video_call_time_mismatch")
                    } else {
                        actions.add("video_call")
                    }
                }

                if (listOf(
                        CanMeetStatus.can_meet,
                        CanMeetStatus.time_mismatch,
                        CanMeetStatus.free_member
                    ).contains(currentProfile.audio?.canMeetStatus)
                ) {
                    if (currentProfile.audio?.isTimMismatch() == true) {
                        actions.add("video_call_mismatch")
                    } else {
                        actions.add("voice_call")
                    }
                }

                if (canViewContact.check(CanViewContactRequest(currentProfile.relationshipActions.contactStatusEnum(),currentProfile.account.membershipTag)).canView) {
                    actions.add("viewContact")
                }

                // The icon flags come from showIcon alone, apart from the canMeetStatus checks
                // above; a missing section counts as false.
                val canStartVideoCall: Boolean = currentProfile.video?.showIcon ?: false
                val canStartAudioCall: Boolean = currentProfile.audio?.showIcon ?: false

                tooltipOptions = buildTooltipOptions(canStartAudioCall)
                meetOptions = MeetOptions(
                    canStartVideoCall = canStartVideoCall,
                    canStartAudioCall = canStartAudioCall
                )
            }

            // Added after the branch, so it is the last key for blocked and unblocked profiles
            // alike.
            actions.add("open_profile_detail")

            // split returns at least one element, so city is the text before the first comma:
            // "Pune, Maharashtra" gives "Pune", and an empty location gives an empty string.
            postState(
                NewUIState(
                    currentProfile.photoDetails.displayPicture?.smallImage,
                    currentProfile.basic.displayName,
                    actions,
                    currentProfile.chatDetails.lastOnlineText.orEmpty(),
                    currentProfile.basic.age,
                    currentProfile.briefInfo.location.split(",").firstOrNull(),
                    currentProfile.briefInfo.profession,
                    currentProfile.basic.genderEnum,
                    isTyping(), meetOptions, tooltipOptions,
                )
            )
        }
    }

    private fun observeSources() {
       // Resources without data are skipped, so the last profile that carried data stays in place.
       state.addSource(profileLiveData, Observer { profileResource ->
            profileResource.data?.let {
                updateProfile(it)
            }
        })
        state.addSource(typingLiveData, Observer {
            updateTyping(it)
        })
    }

    /**
     * At most one tooltip is set. The audio tooltip wins when an audio call is possible and its
     * flag reads false; otherwise the view-contact tooltip shows while its own flag reads false.
     * For example, audio available with neither shown gives true, false.
     */
    private fun buildTooltipOptions(canStartAudioCall: Boolean): TooltipOptions {
        val showAudioCallTooltip = canStartAudioCall && !persistablePreferencesHelper.hasShownChatWindowAudioCallTooltip
        val showViewContactTooltip = !showAudioCallTooltip && !persistablePreferencesHelper.hasShownChatWindowViewContactTooltip
        return TooltipOptions(
            showAudioCallTooltip,
            showViewContactTooltip
        )
    }

    private fun updateTyping(typing: Boolean) {
        this.typing = typing
        publishUiState()
    }

    private fun updateProfile(data: Profile) {
        this.currentProfile = data
        publishUiState()
    }

    fun isTyping(): Boolean = typing

    /**
     * postValue delivers on the main thread later, so a second call before delivery still compares
     * against the older id.
     */
    fun setProfileId(profileId: String) {
        if (profileId != this.profileId.value) {
            clear()
        }
        this.profileId.postValue(profileId)
    }

    private fun clear() {}

}
