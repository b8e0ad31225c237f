/*
 * A contract for profile search, listing, lookup, detail and nudge calls. Most methods return a
 * Resource directly rather than a callback or LiveData. setProfileViewed and updateMostPreferred
 * return nothing, so callers get no status from them.
 */
package com.zalvara.android.di.factory.interest

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.matches.NudgeDismissedResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.ui.profile.detail.data.MultiProfileListPage
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileListPage
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface ProfileApi {

    /**
     * pagingInfo and advanceSearch may be null, and params values may also be null.
     */
    fun searchProfiles(
        query: String,
        profileTypeConstants: ProfileTypeConstants,
        pagingInfo: PagingData?,
        advanceSearch: AdvanceSearch?,
        params: Map<String, Any?>
    ): Resource<ProfileListPage>

    fun setProfileViewed(profileId: String, isTrueForLike: Boolean)

    fun updateMostPreferred(memberLogin: String, mostPreferred: Boolean)

    fun getDecoratedProfile(profileId: String, sourcePage: String, decorator: DECORATOR?): Resource<Profile>

    fun getProfileList(pageId: String, ascending: Boolean, profileType: ProfileTypeConstants, isNewRequest: Boolean): Resource<ProfileListPage>

    /**
     * The ids arrive as one String while keys is a list; the result maps String keys to Profile
     * inside GenericData.
     */
    fun getProfilesById(profileIds: String, keys: List<String>): Resource<GenericData<Map<String, Profile>>>

    /**
     * Takes several profile types at once and returns them together as one multi-list page.
     */
    fun getMultiProfileList(pageId: String, profileTypes: List<ProfileTypeConstants>): Resource<MultiProfileListPage>

    fun dismissNudge(type: String): Resource<NudgeDismissedResponse>

    /**
     * The member's multi-list page for profileType, with the most-preferred switch and the
     * premium carousel variant that the caller has in force.
     */
    fun getMultiProfilePage(memberloginId: String, mostPref: Boolean, isPremiumCarouselAAbove: Boolean, profileType: ProfileTypeConstants): Resource<MultiProfileListPage>

    fun getProfileDetail(sourcePage: String, profileId: String): Resource<Profile>
}
