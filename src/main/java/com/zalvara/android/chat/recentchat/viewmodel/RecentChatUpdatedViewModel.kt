/*
 * Builds the recent chat list by joining the paged profile ids with all chat messages and ordering
 * the ids by latest conversation. Each combined emission reports an error status as a Message
 * event, cancels the previous profilesJob and starts a new one on the computation dispatcher. That
 * job turns the messages into newest-first counterpart ids and splits the profiles by the local
 * receiverFilteredOut flag on the diskIO dispatcher. It puts profiles that are not filtered out
 * ahead of filtered ones and posts a UIUpdatedState naming the id where the filtered section
 * begins. loadMore and refreshProfiles only call the repository, and their results come back
 * through the same observed source.
 */
package com.zalvara.android.chat.recentchat.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.livedata.LiveDataUtils
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentChatUpdatedViewModel(
    private val profileDetailRepo: ProfileDetailActions,
    private val chatMessageRepository: ChatMessageDataSource,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatProfileDao: ProfileLocalSource
) : BaseViewModel<UIUpdatedState, ChatEvent>(), LiveViewModel<UIUpdatedState, ChatEvent> {

    private val profileType = ProfileTypeConstants.recent_chat

    /**
     * Holds the one reordering run in flight, so a newer emission can cancel a stale one.
     */
    private var profilesJob: Job? = null

    init {

        // Observe the paged profile list together with the chat messages
        state.addSource(LiveDataUtils.combineLatest(profileDetailRepo.observeProfileDetailsPaged(profileType),
            chatMessageRepository.observeMessages()!!),
            object : Observer<Pair<Resource<PaginatedList<String>>, List<ChatMessage>?>> {
                override fun onChanged(d: Pair<Resource<PaginatedList<String>>, List<ChatMessage>?>) {
                    val profileList = d.first.data?.data ?: emptyList()

                    val loading = d.first.status == Status.LOADING

                    // Errors only add an event; the state is still rebuilt below, with an empty
                    // list if no data came.
                    if (d.first.status == Status.ERROR || d.first.status == Status.UNSUCCESSFUL) {
                        events.postValue(Message(d.first.message))
                    }
                    // Each emission cancels the previous run before starting its own coroutine.
                    profilesJob?.cancel()
                    profilesJob = viewModelScope.launch(appCoroutineDispatchers.computation) {
                        val sortedProfileList = toSortedProfileIds(d.second!!)
                        val profilesFilteredOut = getProfileFilteredOut(profileList)
                        val newProfileList =
                            reorderFilteredProfiles(sortedProfileList, profilesFilteredOut)
                        val firstFilteredOutProfileId = getFirstFilteredOutProfileId(newProfileList)
                        // Stops here if a newer emission cancelled this run, so an outdated list
                        // is not posted over a newer one.
                        ensureActive()
                        state.postValue(
                            UIUpdatedState(
                                newProfileList,
                                loading,
                                firstFilteredOutProfileId
                            )
                        )
                    }
                }
            })


        events.postValue(Message("Updating Recent Chats."))
    }


    /**
     * Maps messages, newest first, to the other party's id, with one entry per message; for
     * example, [C at t5, B at t3, B at t1] gives [C, B, B].
     */
    private fun toSortedProfileIds(chatMessageList: List<ChatMessage>): List<String> {
        return chatMessageList
            .sortedWith(ChatMessageDateComparator())
            .map {
                if (it.sender == appPreferenceHelper.memberLogin) it.receiver else it.sender
            }
    }

    /**
     * With order [C, B, B], profiles B and C kept and D filtered out, the kept group sorts by
     * indexOf (C=0, B=1) to [C, B], and the result is [C, B, D].
     */
    private fun reorderFilteredProfiles(
        sortedProfileList: List<String>,
        profilesFilteredOut: Map<Boolean, List<String>>
    ): List<String> {
        val filteredOutProfiles = profilesFilteredOut[true]
            ?.sortedWith(FilteredOutOrderComparator(sortedProfileList))
            ?: emptyList()
        val nonFilteredOutProfiles = profilesFilteredOut[false]
            ?.sortedWith(FilteredInOrderComparator(sortedProfileList))
            ?: emptyList()
        return nonFilteredOutProfiles + filteredOutProfiles
    }

    /**
     * If we have any filtered out profile in the list
     * we return its profile id, otherwise an empty string.
     */
    private suspend fun getFirstFilteredOutProfileId(profileIds: List<String>): String {
        // The filtered-out group is appended last, so this yields the first id of that group; it
        // reads the local record again for each id.
        return withContext(viewModelScope.coroutineContext + appCoroutineDispatchers.diskIO) {
            profileIds.firstOrNull { profileId ->
                chatProfileDao.getProfile(profileId)?.chat?.receiverFilteredOut ?: false
            } ?: ""
        }
    }

    private suspend fun getProfileFilteredOut(profileIds: List<String>): Map<Boolean, List<String>> {
        return withContext(viewModelScope.coroutineContext + appCoroutineDispatchers.diskIO) {
            // The keys are true and false, and a key is absent when no id falls under it; ids with
            // no local record or no chat count as false.
            profileIds.groupBy { profileId ->
                chatProfileDao.getProfile(profileId)?.chat?.receiverFilteredOut ?: false
            }
        }
    }

    fun loadMore() {
        profileDetailRepo.updateProfileFilters(
            profileType, emptyMap()
        )
    }

    fun refreshProfiles() {
        profileDetailRepo.refresh(
            profileType, null, emptyMap()
        )
    }

}
