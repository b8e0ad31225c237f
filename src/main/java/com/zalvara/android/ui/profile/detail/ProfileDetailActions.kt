package com.zalvara.android.ui.profile.detail

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.ContactDetails
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.dao.ProfileListItem

/**
 * Profile list and detail operations, keyed by profile id or by ProfileTypeConstants list type.
 */
interface ProfileDetailActions {
    fun observeSectionItems(ids: List<String>): LiveData<List<ProfileListItem>>
    fun selectProfileType(type: ProfileTypeConstants)
    fun setSearchIds(ids: List<String>)
    fun getProfileList(type: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>>
    fun removeProfile(profileId: String)
    fun isProfileListEmpty(profileType: ProfileTypeConstants): Boolean
    fun observeProfileIds(typeList: ProfileTypeConstants): LiveData<List<String>>
    fun observeProfileSummary(id: String): LiveData<Profile>
    fun observeProfile(id: String): LiveData<Profile>
    /**
     * Reports the outcome through callbacks; onError receives no error detail.
     */
    fun fetchProfile(id: String, onSuccess: (Profile) -> Unit, onError: () -> Unit)
    /**
     * Returns null when no profile is available for the id.
     */
    fun getProfileSync(id: String): Profile?
    /**
     * The stored profile, else the one the server sends (which is then stored); null when neither
     * has it.
     */
    suspend fun loadProfile(id: String) : Profile?
    fun setShortlistedTypes(pids: List<ProfileTypeConstants>)
    fun observeFavouriteIds(): LiveData<List<String>>
    /**
     * Takes the profile out of the given lists (for example, out of the ignored list once the
     * member connects).
     */
    fun removeProfileFromTypes(profileId: String, profileTypes: List<ProfileTypeConstants>)
    suspend fun loadProfileIds(profileType: ProfileTypeConstants): List<String>
    /**
     * When reset is true, the ids presumably replace the list for that type rather than extend it.
     */
    fun addProfileIds(type: ProfileTypeConstants, ids: List<String>, reset: Boolean)
    fun setProfileListPosition(type: ProfileTypeConstants, pos: Int)
    /**
     * Drops the list's loaded pages and loads it again from the first page.
     */
    fun reloadWithFilters(profileType: ProfileTypeConstants)
    /**
     * Search and filter default to none and empty, so refreshing a type needs only the type.
     */
    fun refreshProfiles(type: ProfileTypeConstants, search: AdvanceSearch? = null, filter: Map<String, Any> = emptyMap())
    fun disableProfileList(type: ProfileTypeConstants)
    fun startProfileList(type: ProfileTypeConstants)
    fun observeProfileDetailsPaged(type: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>
    /**
     * Like observeProfileDetailsPaged; while the list is active only its refined entries.
     */
    fun observeRefinedProfileIdsPaged(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>
    fun getMostPreferredToggleState(): LiveData<Boolean>
    /**
     * Nullable: a profile may have no chat filter entry.
     */
    fun getChatMemberFilter(profileId: String): RealTimeChatIsMemberFilteredOut?
    fun resetProfileList(type: ProfileTypeConstants)
    fun getProfileDetails(id: String): LiveData<Resource<Profile>>
    /**
     * Keeps delivering the stored profile as it changes, rather than fetching it once.
     */
    fun observeProfileDetails(profileId: String): LiveData<Resource<Profile>>
    fun getContactDetails(id: String): LiveData<Resource<ContactDetails>>
    fun observeMatchesItems(id: String): LiveData<MiniProfileCardData>
    /**
     * Synchronous and not LiveData, so callers get a single Resource result.
     */
    fun getDecoratedProfile(profileId: String, decorator: DECORATOR): Resource<Profile>
    fun updateProfileDecorator(id: String, decorator: DECORATOR)
    fun setRefreshing(it: Boolean)
    fun setLoading(isLoading: Boolean)
    fun clearCache()
    fun clearSelection()
    /**
     * Loads the list's next page (the first when none is loaded) with the given filters.
     */
    fun updateProfileFilters(profileType: ProfileTypeConstants, filters: Map<String, Any>)
    fun setNetworkLoading(it: Boolean)
    fun updateChatStatus(id: String, status: ChatStatus, message: String)
}
