package com.zalvara.android.modules.chat.activechat.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.profiledetail.presenter.MultiProfileListController
import com.zalvara.android.di.profiledetail.presenter.RequestDTO
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/**
 * The active chats: the chat buddy lists, loaded one after another by the controller and shown
 * as one section each.
 */
class ActiveChatViewModel(
    private val dispatchers: AppCoroutineDispatchers,
    private val listController: MultiProfileListController
) : BaseViewModel<ActiveChatState, ActiveChatEvent>() {

    @Volatile
    private var sections: Map<ProfileTypeConstants, ProfileTypeChatState> = emptyMap()

    init {
        state.addSource(listController.loadListings(RequestDTO(ACTIVE_CHAT_TYPES))) { results ->
            viewModelScope.launch(dispatchers.main) { publish(results) }
        }
    }

    /**
     * Starts the listings again from the first type.
     */
    fun refresh() {
        listController.loadListings(RequestDTO(ACTIVE_CHAT_TYPES))
    }

    /**
     * Asks for the next page of the type being loaded; while a section is still loading, only
     * tells the screen so.
     */
    fun loadMore() {
        if (sections.values.any { it.isLoading }) {
            postEvent(LoadingEvent)
        } else {
            listController.refreshCurrent()
        }
    }

    private fun publish(results: Map<ProfileTypeConstants, Resource<PaginatedList<String>>>) {
        sections = ACTIVE_CHAT_TYPES.mapNotNull { type ->
            results[type]?.let { type to it.toSection() }
        }.toMap()
        postState(ActiveChatState(sections))
        results.values.firstOrNull { it.status in FAILED }?.let { failed ->
            failed.message?.let { postEvent(ShowMessageEvent(it)) }
        }
    }

    private fun Resource<PaginatedList<String>>.toSection() = ProfileTypeChatState(
        profileIds = data?.data ?: emptyList(),
        isLoading = status == Status.LOADING || status == Status.LOADINGMORE
    )

    companion object {
        /** The same types that the chat tabs count as active. */
        val ACTIVE_CHAT_TYPES = listOf(
            ProfileTypeConstants.buddylist_my_matches,
            ProfileTypeConstants.buddylist_accepted
        )

        private val FAILED = setOf(Status.ERROR, Status.NETWORK_ERROR, Status.EXCEPTION, Status.FAILURE, Status.UNSUCCESSFUL)
    }
}
