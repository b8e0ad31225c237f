/*
 * Mirrors the paged recent chat profile ids into UIState without reordering, using the repository
 * Resource status to set the loading flag. Error and unsuccessful results also post a Message
 * event.
 */
package com.zalvara.android.chat.recentchat.viewmodel

import android.util.Log
import androidx.lifecycle.Observer
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel

class RecentChatViewModel(private val profileDetailRepo: ProfileDetailActions) :
    BaseViewModel<UIState, ChatEvent>(), LiveViewModel<UIState, ChatEvent> {

    private val tag = "RecentChatViewModel"


    private val profileType: ProfileTypeConstants = ProfileTypeConstants.recent_chat

    init {

        state.addSource(
            profileDetailRepo.observeProfileDetailsPaged(profileType)
            , createObserver()
        )
        events.postValue(Message("Updating Recent Chats."))
    }

    private fun createObserver(): Observer<Resource<PaginatedList<String>>> {
        return Observer { resource ->
            Log.d(tag, resource.toString())

            val profileList = resource.data?.data ?: emptyList()


            // SUCCESS and the two error statuses clear loading, and LOADING sets it; any other
            // status leaves the state unchanged. The list is whatever data came with the resource,
            // even while loading.
            when (resource.status) {
                Status.SUCCESS -> state.postValue(UIState(profileList, false))
                Status.LOADING -> state.postValue(UIState(profileList, true))
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    events.postValue(Message(resource.message))
                    state.postValue(UIState(profileList, false))
                }
                else -> {}
            }
        }
    }


    /**
     * Asks the repository to reload this profile type; the new data reaches the observer created
     * in init.
     */
    fun refreshProfiles() {
        profileDetailRepo.refresh(
            profileType, null, emptyMap()
        )
    }


}
