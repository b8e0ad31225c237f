package com.zalvara.android.ui.chat.meet_tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import kotlinx.coroutines.launch

/**
 * The meets tab: the call log, or why there is none, and the members online to meet, with the
 * banners that free members see among them. Logs are loaded when the tab opens and again once
 * the meet permissions have been dealt with.
 */
class MeetsViewModel(
    private val meetsRepo: IMeets.Repo,
    private val meetPermissionState: MeetPermissionState
) : ViewModel(), IMeets.IActions {

    private val logsState = MediatorLiveData<MeetsLogStateViewState>()
    private val onlineMembersState = MediatorLiveData<MeetOnlineMembersViewState>()

    /** Ids of the online members in the order shown, for paging through their profiles. */
    val profileIdList = mutableListOf<String>()

    private var onlineMembersLoaded = 0
    private var moreOnlineMembers = false

    init {
        logsState.addSource(meetsRepo.meetLogs) { logsState.value = toLogsState(it) }
        logsState.addSource(meetPermissionState.meetPermissionHandled) { handled ->
            if (handled == true) refreshMeetLogs(refreshOnlineList = false)
        }
        onlineMembersState.addSource(meetsRepo.meetsOnlineMembers) { resource ->
            toOnlineMembersState(resource)?.let { onlineMembersState.value = it }
        }
    }

    override fun subscribeToMeetsLogState(): LiveData<MeetsLogStateViewState> = logsState

    override fun subscribeToMeetsOnlineMembersState(): LiveData<MeetOnlineMembersViewState> = onlineMembersState

    override fun refreshMeetLogs(refreshOnlineList: Boolean) {
        viewModelScope.launch { meetsRepo.loadPaginatedLogs(refresh = true) }
        if (refreshOnlineList) refreshOnlineMembers()
    }

    override fun refreshOnlineMembers() {
        meetsRepo.loadPaginatedOnlineMembers(refresh = true)
    }

    /** Where the call log was last scrolled to. */
    var logsPosition = 0
        private set

    /**
     * The whole log arrives at once, so reaching its end asks for nothing more; the position is
     * only kept.
     */
    override fun setCurrentPositionForLogs(position: Int) {
        logsPosition = position
    }

    /**
     * Near the end of the members loaded so far the next page is asked for, while there is one.
     */
    override fun setCurrentPositionForOnlineMembers(position: Int) {
        if (moreOnlineMembers && position >= onlineMembersLoaded - LOAD_MORE_THRESHOLD) {
            meetsRepo.loadPaginatedOnlineMembers(refresh = false)
        }
    }

    private fun toLogsState(resource: Resource<List<MeetsLog>>): MeetsLogStateViewState {
        val logs = resource.data.orEmpty()
        return when {
            logs.isNotEmpty() -> MeetsLogStateViewState.MeetsLogState(logs)
            resource.status == Status.LOADING -> MeetsLogStateViewState.Loading
            meetPermissionState.meetPermissionHandled.value != true -> MeetsLogStateViewState.PermissionNotGrantedState
            resource.status == Status.SUCCESS -> MeetsLogStateViewState.EmptyState
            else -> MeetsLogStateViewState.ErrorState
        }
    }

    /**
     * The pull-to-view hint is shown on the member's first visit to the tab only.
     */
    private fun toOnlineMembersState(resource: Resource<PaginatedList<OnlineMeetMember>>): MeetOnlineMembersViewState? {
        val page = resource.data
        val members = page?.data.orEmpty()
        val heading = if (page != null) headingFor(page.totalItemsAvailable) else null
        return when {
            members.isNotEmpty() -> {
                profileIdList.clear()
                profileIdList.addAll(members.map { it.profileId })
                onlineMembersLoaded = members.size
                moreOnlineMembers = page?.moreAvailable ?: false
                val showDrawer = meetsRepo.onboardingMeetsTab
                if (showDrawer) meetsRepo.onboardingMeetsTab = false
                MeetOnlineMembersViewState.MeetsOnlineMembersState(
                    MeetBannerInsertionHelper.insertBanners(members, page?.totalItemsAvailable ?: members.size, meetsRepo.isCurrentMemberPremium),
                    heading,
                    showDrawer
                )
            }
            resource.status == Status.LOADING -> null
            resource.status == Status.SUCCESS -> {
                profileIdList.clear()
                onlineMembersLoaded = 0
                moreOnlineMembers = false
                MeetOnlineMembersViewState.EmptyState(headingFor(0))
            }
            else -> MeetOnlineMembersViewState.ErrorState(heading, resource.message ?: GENERIC_ERROR)
        }
    }

    private fun headingFor(count: Int): String = when (count) {
        0 -> "No members online to meet right now"
        1 -> "1 member online to meet"
        else -> "$count members online to meet"
    }

    private companion object {
        const val LOAD_MORE_THRESHOLD = 5
        const val GENERIC_ERROR = "Something went wrong! Please try again later."
    }
}
