package com.zalvara.android.model

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.ProfileListController

/**
 * Every method reads profileType, so init must run first; before it any call throws
 * UninitializedPropertyAccessException.
 */
class ProfilePagerLogic(val repo: ProfileDetailActions): ProfileListController{

    lateinit var profileType: ProfileTypeConstants
    val TAG = this::class.java.simpleName


    private fun keepOnlyLastProfiles(maxProfileSizeToKeep:Int):Unit{
        repo.setProfileListPosition(profileType,maxProfileSizeToKeep)
    }

    fun clearPaginationData() {
        repo.resetProfileList(profileType)
    }

    /**
     * Pagination is reset before trimming, so every type loses its paging state, and shortlisted
     * keeps its whole list.
     */
    override fun deleteOldProfile() {
        clearPaginationData()
        when (profileType) {
            ProfileTypeConstants.shortlisted                      -> {
                //shortlisted profiles are kept as they are
            }
            // Recently joined and recent visitors drop all cached profiles, while every other type
            // except shortlisted keeps five.
            ProfileTypeConstants.recently_joined , ProfileTypeConstants.recent_visitors                 -> {
                keepOnlyLastProfiles(0)

            }
            else -> {
                keepOnlyLastProfiles(5)
            }
        }
    }

    override fun getMostPreferredToggleState(): LiveData<Boolean> {
        return repo.getMostPreferredToggleState()
    }

    override fun getPremiumCarouselData(): LiveData<List<String>> {
        return repo.observeFavouriteIds()
    }

    override fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>> = repo.observeRefinedProfileIdsPaged(profileType)

    override fun init(profileType: ProfileTypeConstants) {
        this.profileType = profileType
    }

    /**
     * Refine counts as active exactly when the list for this type is empty.
     */
    override fun isRefine(): Boolean {
        return repo.isProfileListEmpty(profileType)
    }

    override fun loadMoreProfilesOfType() {
        repo.updateProfileFilters(profileType, emptyMap())
    }

    override fun onListGone() {
        // Only search by criteria restarts its list when the list goes away; other types do
        // nothing here.
        if (profileType == ProfileTypeConstants.search_by_criteria) {
            repo.startProfileList(profileType)
        }
    }

    override fun refine() {
        repo.reloadWithFilters(profileType)
    }

    override fun refresh() {
        repo.refreshProfiles(profileType, null, emptyMap())
    }

    override fun removeRefine() {
        repo.disableProfileList(profileType)

    }

    fun setMostPreferred(enabled: Boolean) {
        repo.setLoading(enabled)
    }

    override fun triggerNudgeDismiss() {
        repo.clearSelection()
    }

    /**
     * Updating with the latest data is the same call as loading more: filters are updated with an
     * empty map.
     */
    override fun updateWithLatestData() {
        loadMoreProfilesOfType()
    }
}
