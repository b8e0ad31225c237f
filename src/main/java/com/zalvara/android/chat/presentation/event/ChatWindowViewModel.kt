/*
 * Drives one chat window: a profile id feeds two streams, one for the other member's profile and
 * one for the latest chat message, and both feed a single screen state. A profile update rebuilds
 * the state; a chat-code message recomputes the send and error flags first. Actions from the list
 * handler and calls to sendMessage post one-shot events such as calls, pitches, report screens and
 * toasts. The mutable flags chatInitiated, sendEnabled and errorMessage are shared by message
 * sending, chat-code updates and state building. setProfileId must be called before any method
 * that reads currentProfileId.
 */
package com.zalvara.android.chat.presentation.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.chat.repository.model.ChatMessageDomainModel
import com.zalvara.android.chat.profile.ChatProfileDecorator
import com.zalvara.android.feature.chat.domain.block_profile.BlockProfileRequest
import com.zalvara.android.injection.profile.options.BlockProfileUseCase
import com.zalvara.android.feature.chat.domain.can_send_chat.CanSendChatRequest
import com.zalvara.android.injection.profile.relationship.CanSendChatUseCase
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeError
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeLimitReached
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeNoAction
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeUIRequest
import com.zalvara.android.di.factory.simple.ChatCodeUIUpdateUseCase
import com.zalvara.android.di.factory.withdeps.ChatErrorCodeMessagesUseCase
import com.zalvara.android.feature.chat.domain.error_message.ChatErrorCodeRequest
import com.zalvara.android.injection.profile.menu.viewmodels.ChatFailedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatLimitResult
import com.zalvara.android.chat.usecase.send.NewChatMessageRequest
import com.zalvara.android.chat.usecase.send.NewChatMessageUseCase
import com.zalvara.android.feature.chat.domain.typing_status.SendTypingStatusRequest
import com.zalvara.android.di.factory.prefs.SendTypingStatusUseCase
import com.zalvara.android.chat.list.viewmodel.ChatListAction
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ChatListBack
import com.zalvara.android.chat.list.viewmodel.ChatListLoaded
import com.zalvara.android.chat.list.viewmodel.ChatListLoadMore
import com.zalvara.android.chat.list.viewmodel.ChatListOpened
import com.zalvara.android.chat.list.viewmodel.ChatListRefresh
import com.zalvara.android.chat.list.viewmodel.ChatListScrollTop
import com.zalvara.android.chat.list.viewmodel.ScreenResumed
import com.zalvara.android.chat.list.viewmodel.StartAudioVideoCall
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileStartMeetInput
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ReportMisuseInput
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.chat.AudioVideo
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

class ChatWindowViewModel(
    private val profileDecorator: ProfileDecorator2,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val canSendChat: CanSendChatUseCase,
    private val chatCodeUIUpdate: ChatCodeUIUpdateUseCase,
    private val sendNewChatMessage: NewChatMessageUseCase,
    private val sendTypingStatus: SendTypingStatusUseCase,
    private val chatProfileDecorator: ChatProfileDecorator,
    private val memberRepo: MemberRepository2,
    private val blockProfile: BlockProfileUseCase,
    private val chatErrorCodeMessages: ChatErrorCodeMessagesUseCase,
    private val chatMessageRepository: ChatMessageDataSource,
    private val profileDetailRepo: ProfileDetailActions,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper
) : BaseViewModel<ChatState, ChatEvent>(), ChatListActionHandler, LiveViewModel<ChatState, ChatEvent> {


    /**
     * Must be assigned before ChatListRefresh or ChatListScrollTop is handled, since both read it
     * and a lateinit read before assignment throws.
     */
    lateinit var eventJourney: EventTrackingData
    /**
     * Set only from the profile stream, so any code that may run before the first profile arrives
     * checks isInitialized first.
     */
    lateinit var currentProfile: Profile
    /**
     * Set by setProfileId. trackCurrentProfile, typing updates and error-message lookups read it
     * and throw if it has not been set.
     */
    lateinit var currentProfileId: String
    /**
     * Holds the latest state-publishing coroutine so a newer publish can cancel one that has not
     * finished.
     */
    private var publishJob: Job? = null
    /**
     * When true, the published state has sending turned off whatever sendEnabled holds.
     */
    private var chatInitiated = false
    var errorMessage: String? = null
        private set
    private var sendEnabled = true
    /**
     * The current profile id, which keys both switchMap streams below. It is read by those
     * initializers while the object is built, so the lazy wrapper does not put off its creation.
     */
    private val liveDataState by lazy {
        MutableLiveData<String>()
    }

    /**
     * switchMap drops the source for the old id whenever a new id is posted, so only the current
     * profile's data reaches the state.
     */
    private val profileLiveData = liveDataState.switchMap { profileId ->
        profileDecorator.getProfile(profileId, DECORATOR.CHAT, false)
    }

    /**
     * Uses the same id as the profile stream, so messages and profile always belong to the same
     * conversation.
     */
    private val messagesLiveData = liveDataState.switchMap { id ->
        chatMessageRepository.observeLatestMessage(id)
    }

    init {
        setupSubscriptions()
    }

    /**
     * Status example: age 29, location "Pune, Maharashtra" and a null profession give "29, Pune",
     * a newline, then "Not Specified". Only the text before the first comma of the location is
     * kept.
     */
    private fun createUiState(): ChatState {
        return ChatState(
            sendEnabled = if (chatInitiated) false else sendEnabled,
            status = listOf(currentProfile.briefInfo.age, currentProfile.briefInfo.location.split(",")
                .first()).joinToString() + "\n" + (currentProfile.briefInfo.profession
                ?: "").let {
                if (it.isBlank()) "Not Specified" else it
            },
            showBanner = isPremiumUser(),
            unreadCount = currentProfile.chat?.unreadMessagesCount ?: 0,
            errorMessage = errorMessage,
            chatInitiated = chatInitiated
        )
    }

    private fun publishUIState() {
        // Cancelling first means a burst of updates ends in a single postValue built from the
        // newest flags.
        publishJob?.cancel()
        publishJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // The message stream can fire before any profile arrives, and building the state would
            // read the unset currentProfile. postValue is needed because this runs on a background
            // dispatcher.
            if (this@ChatWindowViewModel::currentProfile.isInitialized) state.postValue(createUiState())
        }
    }

    private fun setupSubscriptions() {
        // addSource ties both streams to the state, and the callbacks run only while the state has
        // active observers. Profile responses without data are ignored.
        state.addSource(profileLiveData) { profileResponse ->
            profileResponse.data?.let {
                setProfile(it)
            }
        }

        state.addSource(messagesLiveData) { latestMsg ->
            if (latestMsg.isChatCode || latestMsg.isChatCodeWithBody) {
                viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                    updateErrorBasedOnStatus(latestMsg.chatCode)
                    publishUIState()
                }
            }
        }
    }

    private fun setProfile(data: Profile) {
        currentProfile = data
        publishUIState()
    }

    /**
     * True only when member data exists, the member's account is not premium, and the profile
     * hides messages either in general or in the window. With no member data the result is false.
     */
    private fun isPremiumUser() =
        memberRepo.getMemberData()?.account?.let {
            !it.isPremium && (currentProfile.chat?.hideMessage == true || currentProfile.chat?.hideMessageInWindow == true)
        } ?: false

    private fun isMemberHiddenStatus() =
        currentProfile.relationshipActions.contactStatusEnum() == RelationshipStatus.MEMBER_HIDDEN

    /**
     * Typing status is sent only when the relationship status and display name pass the can-send
     * check. Nothing is sent until the profile has loaded.
     */
    fun onTypingStatusChanged(typing: Boolean) {
        if (!this::currentProfile.isInitialized) return
        // The can-send check is made again on every typing change, so a change in relationship
        // status takes effect on the next keystroke.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            if (canSendChat.execute(
                    CanSendChatRequest(
                        currentProfile.relationshipActions.contactStatusEnum(),
                        currentProfile.basic.displayName
                    )
                ).canSend()
            ) {
                sendTypingStatus.execute(SendTypingStatusRequest(currentProfileId, typing))
            }
        }
    }

    /**
     * Returns true for each action handled here and false for any other, so the caller can pass
     * the rest on. Every branch that reads the profile skips silently until the profile is loaded.
     */
    override fun handleAction(action: ChatListAction): Boolean {
        when (action) {
            is StartAudioVideoCall -> {
                if (this::currentProfile.isInitialized) {
                    // Voice calls use the profile's audio settings and every other call type uses
                    // video. No event is posted when the chosen one is null.
                    val audioVideo: AudioVideo? = if(action.callType == CallType.Voice) currentProfile.audio else currentProfile.video
                    if (audioVideo != null) {
                        events.postValue(
                            StartVideoCall(
                                ProfileStartMeetInput(
                                    audioVideo,
                                    action.callType,
                                    currentProfile.basic.displayName,
                                    currentProfile.account.memberlogin,
                                    currentProfile.basic.genderEnum,
                                    memberRepo.getMemberData()?.account?.isPremium ?: false,
                                    currentProfile.photoDetails.displayPicture?.smallImage,
                                    currentProfile.photoDetails.photoStatus
                                )
                            )
                        )
                    }
                }
            }

            // On resume a video call event is posted whenever the profile has video settings, with
            // the call type fixed to Video.
            ScreenResumed -> {
                if (this::currentProfile.isInitialized) {
                    val video = currentProfile.video
                    if (video != null) {
                        events.postValue(
                            StartVideoCall(
                                ProfileStartMeetInput(
                                    video,
                                    CallType.Video,
                                    currentProfile.basic.displayName,
                                    currentProfile.account.memberlogin,
                                    currentProfile.basic.genderEnum,
                                    memberRepo.getMemberData()?.account?.isPremium ?: false,
                                    currentProfile.photoDetails.displayPicture?.smallImage,
                                    currentProfile.photoDetails.photoStatus
                                )
                            )
                        )
                    }
                }
            }

            ChatListOpened -> {
                // The only effect here is storing the tooltip flag. No event is posted.
                persistablePreferencesHelper.hasShownChatWindowViewContactTooltip = true
            }

            ChatListLoadMore -> {
                // Stores the audio-call tooltip flag and nothing else.
                persistablePreferencesHelper.hasShownChatWindowAudioCallTooltip = true
            }

            ChatListBack -> {
                if (this::currentProfile.isInitialized) {
                    // The detail screen gets a static list that holds just this profile's id.
                    val data = mapOf("static" to true, "profiles" to listOf(currentProfile.id))
                    events.postValue(ShowProfileDetailScreen(data))
                }
            }

            ChatListRefresh -> {
                if (this::currentProfile.isInitialized) {
                    // Runs the block request on the network dispatcher with the profile type taken
                    // from eventJourney. Its result is not checked here.
                    viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                        blockProfile.execute(
                            BlockProfileRequest(
                                currentProfile.id,
                                eventJourney.profileType,
                                eventJourney
                            )
                        )
                    }
                }
            }

            ChatListScrollTop -> {
                if (this::currentProfile.isInitialized) {
                    // The report screen input combines the profile id, report data built from the
                    // display name, and eventJourney.
                    events.postValue(
                        ShowReportMisuseScreen(
                            ReportMisuseInput(
                                currentProfile.id, ProfileDialogHelper.getReportData(
                                    BlockUserParams(currentProfile.basic.displayName)
                                ), eventJourney
                            )
                        )
                    )
                }
            }

            // Posts a premium pitch instead of a call. The meet input has a null call type, and
            // nothing is posted when the profile has no video settings.
            ChatListLoaded -> {
                if(this::currentProfile.isInitialized) {
                    val premiumVideo = currentProfile.video
                    if(premiumVideo != null) {
                        events.postValue(
                            ShowPremiumPitch(
                                ProfileStartMeetInput(
                                    premiumVideo,
                                    null,
                                    currentProfile.basic.displayName,
                                    currentProfile.account.memberlogin,
                                    currentProfile.basic.genderEnum,
                                    memberRepo.getMemberData()?.account?.isPremium ?: false,
                                    currentProfile.photoDetails.displayPicture?.smallImage,
                                    currentProfile.photoDetails.photoStatus
                                )
                            )
                        )
                    }
                }
            }

            else -> return false
        }

        return true
    }

    fun trackCurrentProfile() {
        // Needs setProfileId to have been called, since currentProfileId is lateinit.
        chatProfileDecorator.requestProfile(currentProfileId)
    }

    fun resetChat() {
        sendNewChatMessage.reset()
    }

    fun sendMessage(message: NewChatMessage) {
        // Sending needs both the loaded profile and the member's own login. If either is missing
        // the call returns without posting any event.
        val myMemberLogin = memberRepo.getMemberData()?.account?.memberlogin
        if (this::currentProfile.isInitialized && myMemberLogin != null) {

            viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                // A hidden member gets only Idle and nothing is sent. This check runs before any
                // other.
                if(isMemberHiddenStatus()) {
                    events.postValue(Idle)
                    return@launch
                }
                // In the hidden-message case for a non-premium account, the message is not sent
                // and the window is marked as initiated. This turns sending off in the published
                // state.
                if (isPremiumUser()) {
                    events.postValue(Dismissed)
                    chatInitiated = true
                    publishUIState()
                    return@launch
                }
                events.postValue(Dismissed)
                // Sending may have been turned off by an earlier failure, a chat code or
                // setSendEnabled. The state is republished so the UI shows the disabled state.
                if (!sendEnabled) {
                    publishUIState()
                    return@launch
                }
                // Each message gets a random UUID as its id, with the member as sender and the
                // profile as recipient. The four optional fields are left null.
                val msg = ChatMessageDomainModel(
                    UUID.randomUUID().toString(), myMemberLogin,
                    currentProfile.id, message.text, null, null, null, null, message.time
                )
                when (val result = sendNewChatMessage(NewChatMessageRequest(msg))) {
                    is ChatLimitResult -> {
                        chatInitiated = true
                        publishUIState()
                    }
                    is ChatFailedResult -> {
                        updateErrorBasedOnStatus(result.chatCode)
                        // This runs after updateErrorBasedOnStatus, so a failure always leaves
                        // sending off even when the chat code would have allowed it.
                        sendEnabled = false
                        // The generic toast is shown only when the chat code produced no specific
                        // error text.
                        if (errorMessage.isNullOrBlank()) {
                            events.postValue(ShowToast("Your message could not be sent"))
                        }
                        publishUIState()
                    }
                    else -> {}
                }
            }
        }
    }

    fun setSendEnabled(enabled: Boolean) {
        // Publishes nothing. The new value shows in the state on the next publishUIState.
        sendEnabled = enabled
    }

    fun setProfileId(profileId: String) {
        // The id is stored at once, but postValue hands it to the streams later on the main
        // thread, so the profile arrives after this returns.
        currentProfileId = profileId
        liveDataState.postValue(profileId)
    }

    fun setChatInitiated(initiated: Boolean) {
        // Like setSendEnabled, this changes only the flag and waits for the next publish.
        chatInitiated = initiated
    }

    /**
     * The flags and the send use case are reset before the result is applied, so each chat code
     * sets the state from scratch. ChatCodeNoAction leaves sending as the result gives it, with no
     * error and the window not initiated.
     */
    private suspend fun updateErrorBasedOnStatus(chatCode: String) {
        val result = chatCodeUIUpdate.execute(ChatCodeUIRequest(chatCode))
        sendEnabled = result.sendEnabled
        errorMessage = null
        chatInitiated = false
        sendNewChatMessage.reset()
        when (result) {
            is ChatCodeError -> {
                // Error text is looked up by both the current profile id and the code, so the
                // message can depend on the conversation.
                errorMessage =
                    chatErrorCodeMessages.execute(ChatErrorCodeRequest(currentProfileId, result.code)).message
            }
            ChatCodeLimitReached -> {
                // A reached limit marks the chat as initiated, which turns sending off in the next
                // published state.
                chatInitiated = true
            }
            ChatCodeNoAction -> {
            }
        }
    }

}
