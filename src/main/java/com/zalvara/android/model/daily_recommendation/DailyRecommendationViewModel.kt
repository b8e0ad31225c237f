/*
 * Turns the paged daily recommendation ids into DRStates for the screen and passes the user's
 * actions back to the use case. The mediator caches the latest id list and picks one state for
 * each emission. That state is Loading, one of two no-recommendation states, profiles from the
 * current position, or ViewedAll. In experiment bucket B, the list and position first pass through
 * the photo upload use case, which returns the ids and position that are shown. Methods that read
 * the cache need at least one emission to have arrived first.
 */
package com.zalvara.android.model.daily_recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.zalvara.android.di.factory.prefs.repo.DrPhotoUploadPreference
import com.zalvara.android.dailyrecommendation.upload.DrPhotoUploadUseCaseImpl
import com.zalvara.android.dailyrecommendation.upload.RequestDTO
import com.zalvara.android.dailyrecommendation.upload.ResponseDTO
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import kotlinx.coroutines.flow.Flow

class DailyRecommendationViewModel(
    val useCase: DailyRecommendationUseCase,
    val drPhotoUploadUseCase: DrPhotoUploadUseCaseImpl,
    private val drPhotoUploadExp: ExperimentBucket,
) : ViewModel() {

    // Cache
    private lateinit var mProfileListCache: List<String>

    // UI states derived from the daily recommendation ids.
    val mutableState: MediatorLiveData<DRStates> by lazy {
        MediatorLiveData<DRStates>().apply {
            addSource(useCase.ids) {
                // A null resource payload and a null page list both become an empty list.
                mProfileListCache = it.data?.data ?: emptyList()
                //State based rendering
                when {
                    // Loading is checked first, so a loading emission still refreshes the cache
                    // but does not show it yet.
                    it.status == Status.LOADING -> {
                        postValue(DRStates.Loading)
                    }
                    mProfileListCache.isEmpty() -> {
                        // The search variant appears only after markNoDRViewed has stored the
                        // flag.
                        if (useCase.isNoDRViewed()) {
                            postValue(DRStates.NoRecommendationWithSearch(useCase.getNextRecommendationTime()))
                        } else {
                            postValue(DRStates.NoRecommendation(useCase.getNextRecommendationTime()))
                        }
                    }
                    // A non-empty list still ends in ViewedAll when the use case says no review is
                    // left.
                    useCase.canReview() -> {
                        if (drPhotoUploadExp == ExperimentBucket.B) {
                            val profilesToShow = loadShowProfiles(mProfileListCache, useCase.getCurrentlyViewingPosition())
                            postValue(profilesToShow)
                        } else {
                            postValue(DRStates.ShowProfiles(mProfileListCache, useCase.getCurrentlyViewingPosition()))
                        }
                    }
                    else -> {
                        postValue(DRStates.ViewedAll)
                    }
                }
            }
        }
    }

    fun getState(): LiveData<DRStates> = mutableState

    fun markAsSkipped(profileId: String, eventJourney: EventTrackingData) {
        useCase.markForSkip(profileId, eventJourney)
    }

    fun gotBackToTodaysMatches() {
        if (drPhotoUploadExp == ExperimentBucket.B) {
            // Starts again from position 0 over the cached list.
            val profilesToShow = loadShowProfiles(mProfileListCache, 0)
            mutableState.postValue(profilesToShow)
        } else {
            mutableState.postValue(DRStates.ShowProfiles(mProfileListCache, 0))
        }
    }

    fun canMarkAsSkip(position: Int): Boolean {
        return useCase.canMarkForSkip(position)
    }

    fun markNoDRViewed() {
        useCase.markNoRecommendationAsViewed()
    }

    fun seenAllTodaysProfile() {
        // postValue delivers later on the main thread, so the stats update below runs before
        // observers see ViewedAllNow.
        mutableState.postValue(DRStates.ViewedAllNow)
        useCase.updateAllAsReviewed()
    }

    fun onProfileActionPerformed(profileId: String, eventJourney: EventTrackingData) {
        markAsSkipped(profileId, eventJourney)
        // lastIndexOf returns -1 for an id that is not in the cache, and the last match for a
        // duplicate id; that value becomes lastActionPosition.
        useCase.onProfileActionPerformed(mProfileListCache.lastIndexOf(profileId))
    }

    fun resetLastActionPosition() {
        useCase.resetLastActionPosition()
    }

    fun setCurrentPosition(position: Int){
        // The position is passed as the count, so the stats move only when it exceeds second −
        // first.
        useCase.updateReviewedCount(position)
    }

    fun getValueForTab():Int{
        return useCase.getRemainingItemsToBeViewed()
    }

    suspend fun observeDrPhotoPrefChange(): Flow<DrPhotoUploadPreference?> = drPhotoUploadUseCase.observePreference()

    fun canShowDrPhotoUpload(): Boolean = drPhotoUploadUseCase.shouldShowDrPhotoUpload()

    fun filterOutDrPhotoUpload(list: List<String>): List<String> = drPhotoUploadUseCase.withoutDrPhotoUpload(list)

    fun isDrAvailableAtPosition(list: List<String>, positionToCheck: Int): Boolean = drPhotoUploadUseCase.isDrPhotoUploadAt(list, positionToCheck)

    fun isDrPhotoUploadExist(list: List<String>): Boolean = drPhotoUploadUseCase.containsDrPhotoUpload(list)

    fun loadShowProfiles(list: List<String>, position: Int): DRStates.ShowProfiles {
        // Calls the use case through its invoke operator; the returned ids and position can differ
        // from those passed in.
        val response: ResponseDTO = drPhotoUploadUseCase(RequestDTO(list, position))
        return DRStates.ShowProfiles(response.ids, response.position)
    }
}
