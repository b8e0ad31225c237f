/*
 * Lists the daily-recommendation screen states; ShowProfiles carries ids and a position, and both
 * no-recommendation states carry a time left.
 */
package com.zalvara.android.model.daily_recommendation

sealed class DRStates {
    data class ShowProfiles(val ids:List<String>, val currentPosition:Int):DRStates()
    object ViewedAll :DRStates()
    object ViewedAllNow : DRStates()
    object Loading : DRStates()
    data class NoRecommendationWithSearch(val timeLeft:Long): DRStates()
    data class NoRecommendation(val timeLeft:Long): DRStates()
}
