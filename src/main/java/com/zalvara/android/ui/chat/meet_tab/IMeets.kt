/*
 * Declares the meets-tab contracts: a repository that exposes paginated online members and call
 * logs as LiveData, an API that returns call-log profiles, and view actions that publish view
 * states and forward refresh and scroll-position requests. Also maps a member's chat status to a
 * meet online status.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.Profile

interface IMeets {

    interface Repo {


        val meetsOnlineMembers: LiveData<Resource<PaginatedList<OnlineMeetMember>>>

        val meetLogs: LiveData<Resource<List<MeetsLog>>>

        var onboardingMeetsTab: Boolean
        val isCurrentMemberPremium: Boolean

        suspend fun loadPaginatedLogs(refresh: Boolean = false, withDelay: Boolean = false)


        fun loadPaginatedOnlineMembers(refresh: Boolean = false)

    }


    interface Api {

        suspend fun loadCallLogs(): Resource<List<Profile>>
    }

    interface IActions {

        fun subscribeToMeetsLogState(): LiveData<MeetsLogStateViewState>
        fun subscribeToMeetsOnlineMembersState(): LiveData<MeetOnlineMembersViewState>

        fun refreshMeetLogs(refreshOnlineList: Boolean = true)

        fun refreshOnlineMembers()

        fun setCurrentPositionForLogs(position: Int)
        fun setCurrentPositionForOnlineMembers(position: Int)
    }
}

/**
 * ONLINE only when the chat status is Online and canMeetStatus equals "can_meet"; a null or any
 * other string, and every non-Online status, gives OFFLINE.
 */
fun getOnlineStatus(iconStatus: ChatStatus, canMeetStatus: String?): MeetOnlineStatus {
    return when (iconStatus) {
        ChatStatus.Online -> {
            if (canMeetStatus == "can_meet") MeetOnlineStatus.ONLINE else MeetOnlineStatus.OFFLINE
        }
        ChatStatus.Offline -> {
            MeetOnlineStatus.OFFLINE
        }
        else -> {
            MeetOnlineStatus.OFFLINE
        }
    }
}
