/*
 * Declares the data operations the expiring-interest use cases rely on, covering profile lookups,
 * the bulk accept, a listing clear, a keyed local cache with a coach-mark flag, config,
 * activation, and per-profile expiry days, status and photo.
 */
package com.zalvara.android.ui.inbox.expiring

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.bulk_interest.model.Avatar
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.RelationshipActions.EnumExpiringStates

interface IExpiringInterestRepo {
    suspend fun getProfile(
        profileId: String
    ): Profile?

    /**
     * Accepts every profile of the given listing type in one request, with the journey used for
     * tracking. True when the request succeeded.
     */
    suspend fun sendMultipleAccept(
        profileTypeConstants: ProfileTypeConstants,
        eventJourney: EventTrackingData,
        message: String
    ): Boolean

    suspend fun clearListing()

    /**
     * The value is typed Any, so nothing here ties its type to the key. ExpiringInterestUseCase
     * passes true for MAIN_COACHMARK.
     */
    fun updateCache(key: ExpiringCache, value: Any)

    fun getCache(): ExpiringInterestPreference?

    val coachMarkFlag: Boolean

    suspend fun sendCouchMarkShown()

    suspend fun getConfig(): ExpiringInterestConfig?

    suspend fun activateExpiring()

    suspend fun getExpiringDays(profileId: String): Int

    /**
     * ExpiringInterestUseCase treats every returned state other than not_expiring as expiring.
     */
    suspend fun getExpiringStatus(profileId: String): EnumExpiringStates

    suspend fun getPhotoUrl(profileId: String): String?

    suspend fun getAvatarUrlsForAllProfiles(): Avatar
}
