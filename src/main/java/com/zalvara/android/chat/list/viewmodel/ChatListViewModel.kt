/*
 * Drives the chat list screen for one profile. loadProfile records the id and posts it to
 * profileIdSource, and two switchMaps on that source load the decorated profile and that profile's
 * messages. Both results reach state through observeSources and are stored in currentProfile and
 * chatMessages, and each one triggers publishUIState. That job runs buildUIState on the disk
 * dispatcher once the profile, member data and messages are all present; it filters the messages
 * by the profile's chat flags and the member's premium status, then maps and formats them into
 * list items. handleAction covers permission changes, which rebuild the list, and read-receipt
 * requests; it returns false for every other action.
 */
package com.zalvara.android.chat.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.zalvara.android.chat.calllist.CallMapper
import com.zalvara.android.chat.calllist.MemberData
import com.zalvara.android.chat.calllist.ProfileData
import com.zalvara.android.chat.calllist.RequestDTO
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.chat.usecase.read.MarkMessagesReadUseCase
import com.zalvara.android.chat.usecase.read.ProfileIdRequest
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.simple.alt.ChatListFormatting
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatListViewModel(
    private val profileDecorator: ProfileDecorator2,
    private val chatMessageRepository: ChatMessageDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val messageToDisplayItem: CallMapper,
    private val chatListFormatting: ChatListFormatting,
    private val sendReadReceipts: MarkMessagesReadUseCase,
    private val memberRepo: MemberRepository2,
) : BaseViewModel<ChatListUIState, ChatListState>(), ChatListActionHandler, LiveViewModel<ChatListUIState, ChatListState> {

    /**
     * Passed into every RequestDTO; stays false until a PermissionChanged action arrives.
     */
    private var permissionGranted: Boolean = false
    /**
     * The publish job and the read-receipt job check isInitialized before reading this, because
     * messages can arrive before the profile does.
     */
    lateinit var currentProfile: Profile
    lateinit var currentProfileId: String
    /**
     * Null means messagesLiveData has not emitted yet, and that blocks publishing; an empty list
     * still publishes.
     */
    private var chatMessages: List<ChatMessage>? = null
    private var publishJob: Job? = null

    private fun setMessages(messages: List<ChatMessage>) {
        chatMessages = messages
        publishUIState()
    }

    private fun setProfile(profile: Profile) {
        currentProfile = profile
        publishUIState()
    }

    /**
     * False when member data or its account is missing, or when the member is premium; otherwise
     * true if either hide flag on the profile's chat is true. E.g. a free member whose profile has
     * hideMessage false and hideMessageInWindow true gets true.
     */
    private fun isHiddenForFreeMember(): Boolean = memberRepo.getMemberData()?.let { member ->
        member.account?.let { account ->
            when {
                account.isPremium -> false
                currentProfile.chat?.hideMessage == true -> true
                currentProfile.chat?.hideMessageInWindow == true -> true
                else -> false
            }
        }
    } ?: false

    /**
     * Gate for read receipts: the profile must carry a hideMessageInWindow flag, either true or
     * false, and member data and messages must both be loaded.
     */
    private fun isWindowAndDataReady() = hasHideMessageInWindow() && hasMemberAndMessages()

    private fun buildUIState(): ChatListUIState {
        // Without a message window only messages without duration are shown;
        // hidden chats of free members show only call entries
        val messages = if (hasHideMessageInWindow().not()) {
            // E.g. with no window flag, messages with durations 0 and 45 keep only the first.
            chatMessages?.filter { it.duration == 0L }
        } else if (isHiddenForFreeMember().not()) {
            chatMessages
        } else chatMessages?.filter {
            it.messageType == "video_call" || it.messageType == "voice_call"
        }

        // Assumed non-null because publishUIState checks hasMemberAndMessages just before calling
        // this.
        val memberData = memberRepo.getMemberData()!!
        val callMember = MemberData(
            id = memberData.account.memberlogin,
            gender = memberData.basic.genderEnum,
            premium = memberData.account.isPremium
        )
        val callProfile = ProfileData(
            id = currentProfile.id,
            gender = currentProfile.basic.genderEnum,
            displayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
            relationshipStatus = currentProfile.relationshipActions.contactStatusEnum()
        )
        val callListRequest = RequestDTO(
            list = messages ?: emptyList(),
            memberData = callMember,
            profileData = callProfile,
            permissionGranted = permissionGranted
        )
        val converterResult = messageToDisplayItem.map(callListRequest)
        return ChatListUIState(
            list = chatListFormatting.format(converterResult.list)
        )
    }

    /**
     * True for either flag value; only a missing flag counts as having no window.
     */
    private fun hasHideMessageInWindow() = currentProfile.chat?.hideMessageInWindow != null

    private fun hasMemberAndMessages() = memberRepo.getMemberData() != null && chatMessages != null

    private fun publishUIState() {
        // Cancels a build that has not finished so repeated triggers don't pile up; each build
        // reads the fields when it runs.
        publishJob?.cancel()
        publishJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // Messages or a permission change can arrive before the profile, and reading an unset
            // lateinit property would throw.
            if (::currentProfile.isInitialized.not()) return@launch
            if (hasMemberAndMessages().not()) return@launch
            // Uses postValue because this code runs on a background dispatcher, not the main
            // thread.
            state.postValue(buildUIState())
        }
    }

    private val profileIdSource: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * switchMap drops the previous profile's source whenever a new id is posted, so only the
     * latest profile feeds state.
     */
    private val profileLiveData: LiveData<Resource<Profile>> = Transformations.switchMap(profileIdSource) {
        profileDecorator.decorate(
            memberlogin = it,
            whichImages = DECORATOR.CHAT,
            splitMessages = false,
        )
    }

    private val messagesLiveData: LiveData<List<ChatMessage>> = Transformations.switchMap(profileIdSource) {
        chatMessageRepository.find(it)
    }

    private fun observeSources() {
        state.addSource(profileLiveData) {
            // A resource without data leaves the previous profile in place and triggers no
            // rebuild.
            it.data?.let { setProfile(it) }
        }
        state.addSource(messagesLiveData) { setMessages(it) }
    }

    fun fetch() {
        // Does nothing until loadProfile has set an id.
        if (::currentProfileId.isInitialized) {
            viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                chatMessageRepository.fetch(currentProfileId)
            }
        }
    }

    fun loadProfile(profileId: String) {
        // Set synchronously, so fetch and read receipts see the id before the posted value reaches
        // the switchMaps.
        currentProfileId = profileId
        profileIdSource.postValue(profileId)
    }

    /**
     * Must stay below the profileLiveData and messagesLiveData initializers: Kotlin runs
     * initializers and init blocks in declaration order, so placing this earlier would hand null
     * sources to addSource.
     */
    init {
        observeSources()
    }

    override fun handleAction(action: ChatListAction): Boolean {
        when (action) {
            is PermissionChanged -> {
                // Rebuilds because the flag is part of the request the mapper receives.
                permissionGranted = action.granted
                publishUIState()
            }
            SendReadReceipts -> {
                if (::currentProfileId.isInitialized) {
                    // GlobalScope keeps this job independent of viewModelScope, so clearing the
                    // view model does not cancel it.
                    GlobalScope.launch(appCoroutineDispatchers.diskIO) {
                        if (::currentProfile.isInitialized && isWindowAndDataReady()) {
                            // Free members with a hidden chat send no receipts.
                            if (isHiddenForFreeMember()) {
                                // ignore
                                return@launch
                            }
                            sendReadReceipts(
                                ProfileIdRequest(
                                    profileId = currentProfileId
                                )
                            )
                        }
                    }
                }
            }
            else -> return false
        }
        // Only PermissionChanged and SendReadReceipts count as handled; the else branch returns
        // false for every other action.
        return true
    }

    fun setEventJourney(eventJourney: EventTrackingData) {
        // The event journey is not kept by this view model
    }
}
