/*
 * Runs the most-preferred toggle request and reports its progress as MoreMatchesState values. One
 * call posts loading, resets the cached matches list, triggers a reload through one of two
 * repository paths, then reads the matches paging cache to post completed or an error.
 */
package com.zalvara.android.ui.search.more_matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreMatchesViewModel(
    val repo: ProfileDetailActions,
    val pageRepo: ProfilePagingCache,
    private val nudgeMyMatchesCase: NudgeExperiments
) : ViewModel() {

    val stateLiveData by lazy {
        MutableLiveData<MoreMatchesState>()
    }

    /**
     * Read-only view of stateLiveData for observers.
     */
    val state: LiveData<MoreMatchesState>
        get() {
            return stateLiveData
        }

    fun toggleMostPreferred(mostPreferred: Boolean) {

        // Runs on the IO dispatcher, so every update uses postValue, not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            stateLiveData.postValue(LoadingState2)
            repo.resetProfileList(ProfileTypeConstants.matches)
            // The experiment flag picks setRefreshing or setNetworkLoading; both get the same
            // flag.
            if(nudgeMyMatchesCase.isNewMyMatchesApiEnabled()) {
                repo.setRefreshing(mostPreferred)
            } else {
                repo.setNetworkLoading(mostPreferred)
            }
            val liveData = pageRepo.getValue(ProfileTypeConstants.matches)

            // A missing cache entry also counts as failure, yielding an error state with a null
            // header and message.
            if(liveData?.status == Status.SUCCESS) {
                stateLiveData.postValue(CompletedState)
            } else {
                stateLiveData.postValue(
                    ErrorState2(
                        liveData?.errorModel?.header,
                        liveData?.errorModel?.message
                    )
                )
            }


        }
    }
}
