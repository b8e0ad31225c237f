/*
 * Accept and decline share one path: it passes a fresh result holder to QRActionApi together with
 * the member's tier and returns that holder straight away. Listing pages come from the profile
 * detail repository, keyed by profile type. The sort map is the only state kept across calls.
 * getProfilesPaginated records a listing's sort and loadMore reads it back, so paging keeps the
 * chosen sort only if getProfilesPaginated ran first for that listing. Membership is read again
 * from stored member info on every call.
 */
package com.zalvara.android.ui.inbox.stack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalvara.android.data.network.soa_api.request.ActionType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfileDetailRepo
import com.zalvara.android.di.factory.ProfileSettingsViewModel
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The quick-respond stack's data: the received profiles page by page from the profile detail
 * repository, and accept or decline through the request API.
 */
class StackInboxRepo(
    private val preferenceHelper: IPreferenceHelper,
    private val profileDetailRepo: ProfileDetailRepo,
    private val profileRepo: ProfileSettingsViewModel,
    private val qrActionApi: QRActionApi,
    private val countRepo: ProfileListCountRepo,
    private val coroutineDispatcher: CoroutineDispatcher
) : IStackInbox.Repo {

    // The sort each listing was last loaded with, so that later pages keep it
    private val sortByListing = mutableMapOf<ProfileTypeConstants, Sort>()

    /**
     * With no stored count for the filtered-out listing, a zero count is returned instead of null.
     */
    override fun getFilteredOutCount(): CountSummary =
        countRepo.getCount(ProfileTypeConstants.received_filtered_out) ?: CountSummary(0)

    override fun acceptProfile(input: IStackInbox.InputsForProfileActionV2): LiveData<Resource<IStackInbox.ProfileActionEntity?>> =
        updateRequest(input, ActionType.ACCEPTED)

    override fun declineProfile(input: IStackInbox.InputsForProfileActionV2): LiveData<Resource<IStackInbox.ProfileActionEntity?>> =
        updateRequest(input, ActionType.DECLINED)

    /**
     * Returns before the request completes; only the API call holds the MutableLiveData and can
     * set a value on it.
     */
    private fun updateRequest(input: IStackInbox.InputsForProfileActionV2, action: ActionType): LiveData<Resource<IStackInbox.ProfileActionEntity?>> {
        val result = MutableLiveData<Resource<IStackInbox.ProfileActionEntity?>>()
        // The tier is computed at call time, so a premium status saved in preferences applies from
        // the next action on.
        qrActionApi.updateRequest(input, action.value, getUserMemberShip(), result)
        return result
    }

    /**
     * A refresh loads the listing again from its first page with the sort; the ids come from the
     * stored pages either way.
     */
    override fun getProfilesPaginated(
        profileTypeConstants: ProfileTypeConstants,
        refresh: Boolean,
        sort: Sort
    ): LiveData<Resource<PaginatedList<String>?>> {
        // Stored before refreshing, so a later loadMore uses this sort even when refresh is false.
        sortByListing[profileTypeConstants] = sort
        // When refresh is false, the stored pages are not reloaded, and the new sort only takes
        // effect with the next loadMore or refresh.
        if (refresh) profileDetailRepo.refresh(profileTypeConstants, null, sortParams(sort))
        // The map returns each value unchanged; it only exposes the repository's stream under this
        // method's return type.
        return Transformations.map(profileDetailRepo.observeProfileDetailsPaged(profileTypeConstants)) { it }
    }

    override fun loadMore(profileTypeConstants: ProfileTypeConstants) {
        // Example: paging received_online before any getProfilesPaginated call for it finds no
        // stored sort and falls back to Sort.newest.
        profileDetailRepo.updateProfileFilters(
            profileTypeConstants,
            sortParams(sortByListing[profileTypeConstants] ?: Sort.newest)
        )
    }

    /**
     * The Sort value itself goes under the single key "sort".
     */
    private fun sortParams(sort: Sort): Map<String, Any> = mapOf("sort" to sort)

    override fun getUserMemberShip(): IStackInbox.ProfileMembershipType =
        if (isCurrentUserPremium()) IStackInbox.ProfileMembershipType.PREMIUM
        else IStackInbox.ProfileMembershipType.FREE_USER

    /**
     * Only the exact text "true" counts as premium; null or any other text, such as "TRUE", gives
     * false and so FREE_USER.
     */
    override fun isCurrentUserPremium(): Boolean = "true" == preferenceHelper.memberInfo.premiumStatus
}
