/*
 * Declares the stack inbox contracts: the input and result types for profile actions, a membership
 * enum, a Repo for counts, paging and accept or decline calls, an Actions surface for the UI, and
 * a listener for events raised outside the screen. Repo calls return LiveData wrapped in Resource,
 * so callers observe results rather than receive them. Actions hands out view state through a
 * MutableSharedFlow.
 */
package com.zalvara.android.ui.inbox.stack

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchInput
import kotlinx.coroutines.flow.MutableSharedFlow

interface IStackInbox {

    /**
     * Carries everything one accept or decline call needs; QRActionApi copies eventLocation and
     * eventReferrer into two metadata fields each, puts se into the metadata, and sends
     * personalizedMessage only when it is not empty.
     */
    data class InputsForProfileActionV2(
        val profileId: String,
        val personalizedMessage: String,
        val eventLocation: String,
        val eventReferrer: String,
        val se: String = ""
    )

    enum class ProfileMembershipType {
        PREMIUM,
        PREMIUM_PLUS,
        SELECT,
        VIP,
        FREE_ACCESS,
        FREE_USER
    }

    /**
     * isSuccess alone is enough for the optimistic result that QRActionApi posts before the
     * request; the two error fields are optional and default to null.
     */
    data class ProfileActionEntity(
        val isSuccess: Boolean,
        val errorCode: String? = null,
        val errorMsgShortCode: String? = null
    )

    interface Repo {
        fun getFilteredOutCount(): CountSummary
        fun acceptProfile(input: InputsForProfileActionV2): LiveData<Resource<ProfileActionEntity?>>
        /**
         * Results arrive through the returned LiveData; loadMore takes no callback, so further
         * pages are presumably delivered the same way.
         */
        fun getProfilesPaginated(
            profileTypeConstants: ProfileTypeConstants,
            refresh: Boolean = false,
            sort: Sort = Sort.newest
        ): LiveData<Resource<PaginatedList<String>?>>

        fun loadMore(profileTypeConstants: ProfileTypeConstants)
        fun getUserMemberShip(): ProfileMembershipType
        fun isCurrentUserPremium(): Boolean
        fun declineProfile(input: InputsForProfileActionV2): LiveData<Resource<ProfileActionEntity?>>
    }

    interface Actions {
        fun start()
        /**
         * The flow is mutable, so any holder of it can emit as well as collect.
         */
        fun subscribeToStackViewState(): MutableSharedFlow<StackInboxViewState>
        fun declineAcceptedProfile(profileId: String)
        fun declineProfile(input: InputsForProfileActionV2)
        fun acceptProfile(input: InputsForProfileActionV2)
        fun getHeaderCount(): Int
        fun setExternalEventListener(eventListener: IStackEventListener)
        fun allowFilterOutProfiles(allow: Boolean = false)
        fun onAutoRedirectForEmptyStateComplete()
        fun isCurrentUserPremium(): Boolean
    }

    interface IStackEventListener {
        fun showAcceptCelebrationFree(input: ItsAMatchInput)
    }
}
