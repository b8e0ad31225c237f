package com.zalvara.android.ui.inbox.expiring

import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.RelationshipActions

class ExpiringInterestProfileDetailUseCase (private val  expiringInterestRepo: IExpiringInterestRepo) {

    /**
     * Unknown profile or not-expiring state never shows the coach mark; no cache means never shown
     * yet, so it shows.
     */
    suspend fun canShowCoachMarkForProfileDetail(profileId: String?): Boolean {
        val profile = expiringInterestRepo.getProfile(profileId ?: return false) ?: return false
        if (profile.getExpiringState() == RelationshipActions.EnumExpiringStates.not_expiring) {
            return false
        }
        val cache = expiringInterestRepo.getCache()
        cache?:return true
        return !cache.coachMarkForProfileDetail
    }

    /**
     * Only the profile-detail flag is set; the main coach mark flag is left alone.
     */
    fun markProfileDetailCoachMarkAsShown() {
        expiringInterestRepo.updateCache(ExpiringCache.PROFILE_DETAIL_COACHMARK,true)
    }

    /**
     * Same rule as the suspend version but with an already loaded profile, skipping the repo
     * lookup.
     */
    fun canShowCoachMarkForProfileDetail(profile: Profile) : Boolean {
        if (profile.getExpiringState() == RelationshipActions.EnumExpiringStates.not_expiring) {
            return false
        }
        val cache = expiringInterestRepo.getCache()
        return cache?.run {
            !coachMarkForProfileDetail ?: false
        }?:true
    }

}
