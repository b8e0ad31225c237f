/*
 * Applies progress rules over the daily recommendation repository, working out how far the user
 * has got through today's list. Each rule reads the stats pair again from the repository instead
 * of caching it, so repository updates take effect at once. The position rules also use
 * lastActionPosition, which is set after a profile action and reset to -1.
 */
package com.zalvara.android.model.daily_recommendation

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class DailyRecommendationUseCase(private val repo: IDailyRecommendationRepo, private val profileRepo: ProfileDetailActions) {

    fun markForSkip(profileId:String,eventJourney: EventTrackingData){
        repo.markAsSkipped(profileId,eventJourney)
    }

    fun isNoDRViewed() = repo.nODRViewed
    fun markNoRecommendationAsViewed(){
        repo.nODRViewed = true
    }

    fun getNextRecommendationTime():Long {
        return repo.getTimeForNewDR()
    }

    val ids: LiveData<Resource<PaginatedList<String>>>
        get() = profileRepo.observeProfileDetailsPaged(ProfileTypeConstants.daily_recommendations)

    fun canMarkForSkip(position: Int):Boolean{
        // Allows a skip from one before the current position onward; with a current position of 5,
        // positions 4 and higher may be skipped.
        return getCurrentlyViewingPosition() - 1<= position
    }

    fun getRemainingItemsToBeViewed(): Int {
        return getReviewedStats().first
    }

    fun getReviewedStats(): Pair<Int, Int> = repo.getReviewedStats()

    fun updateReviewedCount(count:Int){
        val pair = getReviewedStats()
        val unviewedCount = pair.second - pair.first
        // With stats (3, 10) the difference is 7, so count 8 stores 10 − 8 = 2, while a count of 7
        // or less leaves the stats unchanged.
        if (unviewedCount < count) {
            repo.updateReviewedStat(pair.second - count)
        }
    }

    fun updateAllAsReviewed(){
        val stats = this.getReviewedStats()
        // Passing the second value as the count stores 0 whenever the first value is above zero.
        updateReviewedCount(stats.second)
    }


    fun canReview(): Boolean {
        // Reviewing also stops once the last action was on the final index, second − 1.
        return getRemainingItemsToBeViewed() > 0 && (repo.lastActionPosition != (getReviewedStats().second - 1))
    }

    fun getCurrentlyViewingPosition(): Int {
        val reviewStats = this.getReviewedStats()
        val remaining = reviewStats.second - reviewStats.first
        val lastPosition = repo.lastActionPosition

        return when {
            (remaining == lastPosition) && (lastPosition > 0) && (lastPosition != (reviewStats.second - 1)) -> {
                remaining + 1
            }

            else -> {
                remaining
            }
        }

    }

    fun onProfileActionPerformed(position:Int){
        repo.lastActionPosition = position
    }
    fun resetLastActionPosition(){
        repo.lastActionPosition = -1
    }
}
