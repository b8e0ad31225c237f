/*
 * Fetches the member's daily recommendations and spreads the result across stores. Profile ids go
 * to the profile repo, counts go to the paging cache and the count repo, and stats (remaining,
 * total, expiry time, last position, no-recommendation flag) are saved as a DRStats in
 * preferences. refresh calls the API only once the stored expiry has passed or none is stored.
 * fetch calls getDR on the caller's thread, and forceFetch moves it onto the network executor. The
 * listing status for drProfileType is posted as loading before the call and as the response status
 * after it.
 */
package com.zalvara.android.model.daily_recommendation

import androidx.lifecycle.LiveData
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.api.ProfileErrorLabelRepo
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.Paginator
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.compareWithCurrentTime
import java.util.Calendar

open class DRRepo(val profileDetailRepo: ProfileDetailActions,
    val preference: IPreferenceHelper,
    val appExecutors: AppExecutors,
    val api: DRApi,
    pageRepo: ProfilePagingCache,
    errorLabelRepo: ErrorLabelRepository,
    profileDao: ProfileDao,
    private val profileListCountRepo: ProfileListCountRepo)
    : ProfileErrorLabelRepo(errorLabelRepo, pageRepo, profileDao), IDailyRecommendationRepo {

    val drProfileType = ProfileTypeConstants.daily_recommendations

    /**
     * If checkNull yields no member id, nothing is posted, not even the loading status.
     */
    private fun fetch() {
        preference.getMemberId().checkNull?.let { memberId->
            updateListingStatus(Resource.loading(null))
            api.getDR(memberId)?.let { response->
                if(response.status == Status.SUCCESS) {
                    // Counts, stats and ids are stored only on SUCCESS and only when both nested
                    // data levels are non-null.
                    response.data?.data?.let { data ->
                        saveCount(data.actionNotTaken)
                        saveDR(data)
                        syncProfiles(data)
                    }
                }
                val updatedStatus = response.passWithoutData<Void>()
                updateListingStatus(updatedStatus)  //update even if we have an error
            }
        }
    }

    /**
     * Reads DRStats.remainingTime, which saveDR stores as absolute epoch millis, and returns null
     * when no stats are stored.
     */
    private fun getExpectedTime(): Calendar? = with(preference.getDRStats()) {
        this?.let{
            return Calendar.getInstance().apply {
                timeInMillis = it.remainingTime
            }
        }
    }

    private fun saveAndReplaceDR(profileIds: List<String>) {
        profileDetailRepo.addProfileIds(drProfileType, profileIds, true)
    }

    /**
     * Both the page cache and the count repo receive the same value, and the count repo gets it
     * twice inside CountSummary.
     */
    private fun saveCount(totalCount: Int) {
        pageRepo.storePage(drProfileType, Paginator("", 10, 1, totalCount))
        profileListCountRepo.setCounts(drProfileType, CountSummary(totalCount,totalCount))
    }

    private fun saveCountAndTimeToPreference(drStates: DRStats?) {
        preference.setDRStats(drStates)
    }

    private fun syncProfiles(drData: DRApi.DRData) {
        // An empty id list leaves the existing search ids untouched.
        if (drData.profileIds.isNotEmpty()) {
            profileDetailRepo.setSearchIds(drData.profileIds)
        }
    }

    private fun updateListingStatus(status: Resource<Void>) {
        pageRepo.postResponse(drProfileType, status)
    }

    private fun updateListingStatusIfEmpty(status: Resource<Void>) {
        pageRepo.postIfAbsent(drProfileType, status)
    }

    override val ids: LiveData<List<String>> get() = profileDetailRepo.observeProfileIds(drProfileType)

    /**
     * Reads -1 when no stats are stored, and the setter creates stats with zero counts if they are
     * absent.
     */
    override var lastActionPosition: Int
        get() = preference.getDRStats()?.lastActionPosition?:-1
        set(position) = saveLastActionPosition(position)

    override var nODRViewed: Boolean
        get() = preference.getDRStats()?.noRecommendationShown?:false
        set(viewed) = saveNODRViewed(viewed)

    /**
     * Returns (remaining, total), or (0, 0) when no stats are stored.
     */
    override fun getReviewedStats(): Pair<Int, Int> = with(preference.getDRStats()){
        this?:return Pair(0,0)
        return Pair(remaining,totalCount)  //remaining, total
    }

    /**
     * Returns 0 when no stats are stored.
     */
    override fun getTimeForNewDR(): Long = getExpectedTime()?.compareWithCurrentTime()?:0L

    /**
     * Runs on the network executor with a blocking execute, so the caller gets no result, and any
     * exception is caught and printed.
     */
    override fun markAsSkipped(profileId: String, evenJourney: EventTrackingData,) {
        val metaKey = MetaKey(eventJourney = evenJourney)
        appExecutors.networkIO().execute {
            try {
                preference.getMemberId().checkNull?.let { memberId->
                    api.markAsSkip(memberId, profileId, metaKey.toMetaData()).execute().let {
                        if (it.isSuccessful) {
                            val message = "Mark as Skipped $profileId"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun refresh() {
        // When syncing is not due, a success status is posted through postIfAbsent and no request
        // is made.
        canSync().takeIf { it == false  }?.let {
            //report the sync as successful without calling the api
            updateListingStatusIfEmpty(Resource.success(null))
            return
        }
        fetch()
    }

    protected fun canSync(): Boolean {
        // Sync is due when no stats are stored or when compareWithCurrentTime on the expiry is at
        // most 0.
        getExpectedTime()?.let {expected->
            return expected.compareWithCurrentTime() <= 0L
        }?:return true
    }

    fun forceFetch() {
        appExecutors.networkIO().execute { fetch() }
    }

    fun saveDR(payload: DRApi.DRData) {
        val remainingTime = Calendar.getInstance()
        // The payload holds seconds from now, so 3600 received at 10:00 gives an expiry of 11:00.
        remainingTime.add(Calendar.SECOND, payload.remainingTime.toInt())

        // copy swaps the relative seconds for the absolute millis before conversion, and toDRStats
        // resets lastActionPosition to -1.
        val stats = payload.copy(remainingTime = remainingTime.timeInMillis).toDRStats()
        stats.noRecommendationShown = false
        saveCountAndTimeToPreference(stats)
        saveAndReplaceDR(payload.profileIds)
    }

    /**
     * remaining comes from actionNotTaken, the same value saveCount stores as the total.
     */
    fun DRApi.DRData.toDRStats() =
        DRStats(remaining = actionNotTaken, totalCount = totalCount,
            remainingTime = remainingTime, lastActionPosition = -1)

    /**
     * Keeps the other stored fields when stats exist; otherwise it creates stats with zero counts
     * and remainingTime left at its default of 0.
     */
    private fun saveNODRViewed(viewed: Boolean) {
        preference.getDRStats()?.let {
            preference.setDRStats(it.copy(noRecommendationShown = viewed))
        }?:let{
            preference.setDRStats(DRStats(remaining = 0 , totalCount = 0, noRecommendationShown = viewed))
        }
    }

    /**
     * Unlike the two private setters, this does nothing when no stats are stored.
     */
    override fun updateReviewedStat(count: Int) {
        preference.getDRStats()?.let {
            preference.setDRStats(it.copy(remaining = count))
        }
    }

    private fun saveLastActionPosition(position: Int) {
        preference.getDRStats()?.let {
            preference.setDRStats(it.copy(lastActionPosition = position))
        }?:let{
            preference.setDRStats(DRStats(remaining = 0 , totalCount = 0, lastActionPosition = position))
        }
    }
}
