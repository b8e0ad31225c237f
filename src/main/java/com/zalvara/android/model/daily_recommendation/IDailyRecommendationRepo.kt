/*
 * The repository contract that the use case and the worker depend on: skipping, refreshing, the
 * next recommendation time, a two-value reviewed stats pair with its update, and stored flags for
 * state that is not viewed and for the last action position.
 */
package com.zalvara.android.model.daily_recommendation

import androidx.lifecycle.LiveData
import com.zalvara.android.tracking.EventTrackingData

interface IDailyRecommendationRepo {
    fun markAsSkipped(profileId:String,evenJourney: EventTrackingData)
    fun refresh()
    fun getTimeForNewDR(): Long
    fun getReviewedStats(): Pair<Int, Int>
    fun updateReviewedStat(count:Int)

    var nODRViewed:Boolean

    val ids: LiveData<List<String>>

    /**
     * The use case sets -1 here after a reset.
     */
    var lastActionPosition: Int

}
