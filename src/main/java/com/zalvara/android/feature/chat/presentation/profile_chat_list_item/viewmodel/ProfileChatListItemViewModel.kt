/*
 * Builds the display state of one chat list row for a single profile and turns the row's taps into
 * navigation, call, report and block events. setProfileId puts an id into one LiveData, and three
 * switchMaps keyed on it load the profile, the last message and the typing flag. Each of these is
 * added as a source of state. Every source callback stores its value in a field and calls
 * publishState, which posts a freshly built state only once a profile has loaded. The handlers
 * read currentProfile, and report and block also read eventJourney, so a profile must have arrived
 * and setEventJourney must have been called before they run.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.feature.chat.domain.block_profile.BlockProfileRequest
import com.zalvara.android.injection.profile.options.BlockProfileUseCase
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileStartMeetInput
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

// Presentation contract: exposes profile chat list item state and user actions to the UI.
class ProfileChatListItemViewModel(
    private val profileDecorator: ProfileDecorator2,
    private val chatMessageRepository: ChatMessageDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val memberRepo: MemberRepository2,
    private val blockProfile: BlockProfileUseCase
) : BaseViewModel<ProfileInfo, ProfileChatState>(), LiveViewModel<ProfileInfo, ProfileChatState>, ChatItemListener {

    /**
     * Holds the current profile id, and the three switchMap sources below are keyed on it. Each
     * new id drops the old subscriptions and starts new ones. Because init reads it, it is created
     * during construction.
     */
    private val profileIdLazy by lazy { MutableLiveData<String>() }
    /**
     * Set only by onProfileLoaded. As a lateinit it throws UninitializedPropertyAccessException if
     * read before the first profile arrives, so publishState and onItemClick check isInitialized
     * first.
     */
    private lateinit var currentProfile: Profile
    private val profileLiveData: LiveData<Resource<Profile>>
    private val lastMessageLiveData: LiveData<ChatMessage?>
    private val typingLiveData: LiveData<Boolean>
    /**
     * Set through setEventJourney. onDeleteClick, onProfileClick and getEventJourney read it and
     * need it set first.
     */
    private lateinit var eventJourney: EventTrackingData

    /**
     * Kept between emissions, so whichever source fires, buildChatListState sees the newest value
     * of the others.
     */
    private var lastMessage: ChatMessage? = null
    private var typing = false
    /**
     * Returned by isSelectionMode. While it is false, buildChatListState ignores the last message
     * and builds only the profile info state.
     */
    private var active = false

    init {
        profileLiveData = profileIdLazy.switchMap { profileDecorator.getProfile(it, DECORATOR.CHAT,false) }
        // Without a member there is no message stream; an empty source then emits nothing, as a
        // null source does.
        lastMessageLiveData = profileIdLazy.switchMap { chatMessageRepository.observeMessage(it) ?: MutableLiveData() }
        typingLiveData = profileIdLazy.switchMap { chatMessageRepository.observeTypingStatus(it) }
        // Runs after the false initializer above, so rows build message states until
        // setActive(false) is called.
        active = true
        observeSources()
    }

    private val logTag = "ProfileChatListItemVM"

    private fun onProfileLoaded(data: Profile) {
        currentProfile = data
        publishState()
    }

    private fun clear() {
        typing = false
        lastMessage = null
    }

    /**
     * Picks the furthest stage that has a positive timestamp, counting null as 0. For example,
     * readTime null, deliveredTime 5 and sentTime 3 give DELIVERED, and all null or 0 gives
     * PENDING.
     */
    private fun resolveMessageStatus(readTime: Long?, deliveredTime: Long?, sentTime: Long?): MessageStatus {
        return when {
            (readTime ?: 0) > 0 -> MessageStatus.READ
            (deliveredTime ?: 0) > 0 -> MessageStatus.DELIVERED
            (sentTime ?: 0) > 0 -> MessageStatus.SENT
            else -> MessageStatus.PENDING
        }
    }

    private fun getChatDisplayName(): String {
        // Prefers the chat-specific name and falls back to the basic display name when chat or its
        // name is null.
        return currentProfile.chat?.displayNameChat ?: currentProfile.basic.displayName
    }

    private fun getCallType(currentProfile: Profile): CallType {
        // Returns Voice only when the audio icon is shown and Video in every other case, even when
        // video has no icon either.
        return if (currentProfile.audio?.showIcon == true) CallType.Voice else CallType.Video
    }

    private fun buildChatListState(): ProfileInfo {
        // Message states are built only when selection mode is on and a last message exists. Every
        // other case falls through to the profile info state below.
        if (isSelectionMode()) {
            lastMessage?.let { message ->
                if (memberRepo.getMemberData()?.account?.memberlogin.equals(message.from, ignoreCase = true)) {
                    return MemberMessageState(
                        displayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
                        fullName = getChatDisplayName(),
                        gender = GenderEnum.getEnum(currentProfile.basic.gender),
                        chatStatus = currentProfile.chatDetails.iconStatus(),
                        message = message.message,
                        timestamp = message.timestamp,
                        showCallIcon = isCallAvailable(currentProfile),
                        iconType = getCallType(currentProfile),
                        messageStatus = resolveMessageStatus(message.readTime, message.deliveredTime, message.sentTime),
                        typing = typing,
                        messageType = message.messageType,
                        meetStatus = message.meetStatus
                    )
                } else {
                    return ProfileMessageState(
                        displayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
                        fullName = getChatDisplayName(),
                        gender = GenderEnum.getEnum(currentProfile.basic.gender),
                        chatStatus = currentProfile.chatDetails.iconStatus(),
                        timestamp = message.timestamp,
                        message = if (currentProfile.chat?.hideMessage == true) "Has messaged you" else message.message,
                        showCallIcon = isCallAvailable(currentProfile),
                        iconType = getCallType(currentProfile),
                        unreadMessageCount = currentProfile.chat?.unreadMessagesCount ?: 0,
                        typing = typing,
                        messageType = message.messageType,
                        meetStatus = message.meetStatus
                    )
                }
            }
        }
        // Uses the basic display name rather than the chat name used by the message states.
        return ProfileInfoState(
            displayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
            fullName = currentProfile.basic.displayName,
            gender = GenderEnum.getEnum(currentProfile.basic.gender),
            showCallIcon = isCallAvailable(currentProfile),
            iconType = getCallType(currentProfile),
            chatStatus = currentProfile.chatDetails.iconStatus(),
            presence = currentProfile.chatDetails.lastOnlineText
                ?: "",
            profession = currentProfile.briefInfo.profession ?: "",
            ageAndCity = listOf(currentProfile.briefInfo.age, currentProfile.briefInfo.location.split(",").first())
                .filter { it.isNotBlank() }
                .joinToString()
        )
    }

    private fun publishState() {
        // Message or typing updates that arrive before the profile are stored and folded in once
        // it loads. postValue delivers on the main thread, and several posts made before delivery
        // collapse into the last one.
        if (::currentProfile.isInitialized) state.postValue(buildChatListState())
    }

    private fun observeSources() {
        state.addSource(profileLiveData) {
            // Emissions without data are ignored, so the last loaded profile stays in place.
            it.data?.let {
                onProfileLoaded(it)
            }
        }
        state.addSource(lastMessageLiveData) {
            updateLastMessageState(it)
        }
        state.addSource(typingLiveData) {
            setTyping(it)
        }
    }

    private fun updateLastMessageState(message: ChatMessage?) {
        val logMessage = "updateLastMessageState: ${profileIdLazy.value} ${message?.message}"
        lastMessage = message
        publishState()
    }

    private fun setTyping(typing: Boolean) {
        this.typing = typing
        publishState()
    }

    override fun onItemClick() {
        if (::currentProfile.isInitialized) {
            // filterValues removes every null value, so the cast to a map of non-null values
            // holds.
            @Suppress("UNCHECKED_CAST")
            val params = mapOf<String, Any?>(
                Pair("Source", "RecentChatsFragment"),
                Pair("memberlogin", currentProfile.account.memberlogin),
                Pair("ImagePathForChat", currentProfile.photoDetails.displayPicture?.smallImage),
                Pair("ImageStatusForChat", currentProfile.photoDetails.photoStatus.toString()),
                Pair("LastOnlineStatus", currentProfile.chatDetails.lastOnlineText),
                Pair("ChatStatus", currentProfile.chatDetails.iconStatus()),
                Pair("display_name", currentProfile.basic.displayName)
            ).filterValues { it != null } as Map<String, Any>
            // Requires unread chats and hideMessage explicitly false. A null chat or a null
            // hideMessage leads to the plain chat screen.
            if ((currentProfile.chat?.unreadChatCount ?: 0) > 0 && currentProfile.chat?.hideMessage == false) {
                events.postValue(
                    ShowChatScreenUnreadMessageState(
                        params,
                        isFilteredOut = currentProfile.chat?.receiverFilteredOut ?: false
                    )
                )
                // Stops here so that only one of the two chat screen events is posted.
                return
            }
            events.postValue(ShowChatScreenState(params))
        }
    }

    /**
     * Reads currentProfile without an isInitialized check, so a profile must have loaded before
     * this is called.
     */
    override fun onCallClick(callType: CallType) {
        // A voice call uses the audio data and any other call the video data; without it no event is posted.
        (if (callType == CallType.Voice) currentProfile.audio else currentProfile.video)?.let {
            events.postValue(
                StartMeetState(
                    ProfileStartMeetInput(
                        audioVideo = it,
                        callType = callType,
                        profileDisplayName = currentProfile.basic.displayName,
                        profileId = currentProfile.account.memberlogin,
                        profileGender = GenderEnum.getEnum(currentProfile.basic.gender),
                        memberPremium = memberRepo.getMemberData()?.account?.isPremium ?: false,
                        profileDisplayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
                        profilePhotoStatus = currentProfile.photoDetails.photoStatus
                    )
                )
            )
        }
    }

    /**
     * Needs both currentProfile and eventJourney set, and it builds the report data from the
     * display name alone.
     */
    override fun onDeleteClick() {
        events.postValue(
            ShowReportMisuseScreen(
                ReportMisuseInput(
                    profileId = currentProfile.id,
                    data = ProfileDialogHelper.getReportData(
                        BlockUserParams(
                            nickName = currentProfile.basic.displayName
                        )
                    ),
                    eventJourney = eventJourney
                )
            )
        )
    }

    /**
     * Opens the detail screen with a list holding only this profile's id and the static flag set.
     */
    override fun onLongClick() {
        events.postValue(
            ShowProfileDetailScreen(
                mapOf(
                    "static" to true,
                    "profiles" to arrayListOf(currentProfile.id)
                )
            )
        )
    }

    override fun onProfileClick() {
        // Runs the block use case on the network dispatcher inside viewModelScope, so it is
        // cancelled if the view model is cleared. Its result is not used here.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val params = BlockProfileRequest(
                profileId = currentProfile.id,
                profileType = eventJourney.profileType,
                eventJourney = eventJourney
            )
            blockProfile.execute(params)
        }
    }

    /**
     * Returns true from construction until setActive(false) is called.
     */
    override fun isSelectionMode(): Boolean = active

    /**
     * Both getters throw if their lateinit field has not been set yet.
     */
    fun getCurrentProfile() = currentProfile

    fun getEventJourney() = eventJourney

    /**
     * Builds the same input as onCallClick with CallType.Video and posts it only when video data
     * exists.
     */
    override fun onChatOpened() {
        currentProfile.video?.let {
            events.postValue(
                StartMeetState(
                    ProfileStartMeetInput(
                        audioVideo = it,
                        callType = CallType.Video,
                        profileDisplayName = currentProfile.basic.displayName,
                        profileId = currentProfile.account.memberlogin,
                        profileGender = GenderEnum.getEnum(currentProfile.basic.gender),
                        memberPremium = memberRepo.getMemberData()?.account?.isPremium ?: false,
                        profileDisplayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
                        profilePhotoStatus = currentProfile.photoDetails.photoStatus
                    )
                )
            )
        }
    }

    fun setEventJourney(eventJourney: EventTrackingData) {
        this.eventJourney = eventJourney
    }

    fun setActive(active: Boolean) {
        // Changes only the flag. The state reflects it at the next source emission, not
        // immediately.
        this.active = active
    }

    fun setProfileId(profileId: String) {
        // Clears the message and typing only for a different id, so repeating the same id keeps
        // them. The previous profile stays in currentProfile until the new one loads.
        if (profileId != profileIdLazy.value) clear()
        // postValue applies the id later on the main thread, which re-keys all three sources.
        profileIdLazy.postValue(profileId)
    }

    fun isCallAvailable(currentProfile: Profile): Boolean {
        // Returns true when either the video icon or the audio icon is shown.
        return currentProfile.video?.showIcon == true || currentProfile.audio?.showIcon == true
    }
}
