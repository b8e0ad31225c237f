/*
 * Gathers expiring-interest operations behind one class, and most methods forward to the
 * repository or preference helper. sendAcceptAll first runs the local auto-connect pass for the
 * received_expiring listing and then sends one bulk accept for that same listing. activateExpiring
 * reads the cached expiring_connects entry and may ask the repository to activate before issuing a
 * cache request for that entry. mEventJourney is state held on the instance and is filled only
 * through setEventJourney.
 */
package com.zalvara.android.ui.inbox.expiring

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheName
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase
import com.zalvara.android.feature.android_cache.usecase.android_cache.RequestDTO2
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.RelationshipActions.EnumExpiringStates

class ExpiringInterestUseCase(
    val repo: IExpiringInterestRepo,
    val preferenceHelper: IPreferenceHelper,
    private val localAutoConnectUsecase: LocalAutoConnectUsecase,
    val androidCacheUsecase: CacheUseCase
) {
    /**
     * Reading this before setEventJourney has run throws UninitializedPropertyAccessException.
     */
    lateinit var mEventJourney: EventTrackingData

    fun canShowExpiringCoachmark(): Boolean{
        return repo.coachMarkFlag
    }

    fun setEventJourney(eventJourney: EventTrackingData){
        mEventJourney = eventJourney
    }

    // Applies local auto-connects before sending the bulk accept
    suspend fun sendAcceptAll(eventJourney: EventTrackingData, message: String): Boolean {
        // Both calls receive the same profileType, so the local status changes and the accept
        // request cover the same listing.
        localAutoConnectUsecase.applyConnects(profileType)
        return repo.sendMultipleAccept(profileType, eventJourney, message)
    }

    suspend fun getConfig(): ExpiringInterestConfig? {
        return repo.getConfig()
    }

    suspend fun updateCouchMarkShown(){
        repo.sendCouchMarkShown()
    }
    /**
     * Declared below sendAcceptAll, but it is initialised when the object is built, so it is
     * already set before any method can run.
     */
    private val profileType: ProfileTypeConstants = ProfileTypeConstants.received_expiring

    suspend fun activateExpiring(){
        // A null expiringConnects entry ends the call here, with no activation and no cache
        // request.
        val item = androidCacheUsecase.invoke().value.expiringConnects ?: return
        // A consumed entry also returns early, so activation and the cache request happen only for
        // an unconsumed entry.
        if(item.consumed){
            return
        } else if(item.value){
            repo.activateExpiring()
        }
        // Reached for any unconsumed entry, whether value was true or false, so the cache request
        // runs even when activation was skipped.
        androidCacheUsecase.execute(RequestDTO2(CacheName.expiring_connects))
    }

    fun updateExpiringCoachMarkShown() {
        // Stores true under MAIN_COACHMARK in the repository cache. This is separate from the
        // suspend updateCouchMarkShown path.
        repo.updateCache(ExpiringCache.MAIN_COACHMARK, true)
    }

    fun isMemberPremium(): Boolean{
        return preferenceHelper.isMemberPremium()
    }

    suspend fun getExpiringDays(profileId: String): Int {
        return repo.getExpiringDays(profileId)
    }

    suspend fun isAlreadyExpiringInterest(profileId: String): Boolean{
        // Any state other than not_expiring counts as expiring, so expiring_soon or expiring_today
        // both give true.
        val expiringStatus = repo.getExpiringStatus(profileId)
        return try {
            when (expiringStatus) {
                EnumExpiringStates.not_expiring -> false
                else -> true
            }
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    suspend fun getPhoto(profileId: String): String?{
        return repo.getPhotoUrl(profileId)
    }
}
