package com.zalvara.android.ui.matches.factories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns relationship action results on the matches and profile detail screens into similar
 * profile requests: a successful connect on a profile reports SimilarActionDone with that
 * profile's input, which the screen hands to its SimilarProfilesController and then clears.
 */
class MatchesPresenter(private val interactor: MatchesInteractor) : ViewModel() {

    private val similarActionState = MutableLiveData<SimilarActionState?>()

    fun similarActionState(): LiveData<SimilarActionState?> = similarActionState

    /**
     * Drops the last state, so a re-delivered SimilarActionDone does not load the same input twice.
     */
    fun clearSimilarActionState() {
        similarActionState.value = null
    }

    fun handleActionState(state: Resource<ActionResponse>) {
        val response = state.data
        if (state.status == Status.SUCCESS && response != null && response.actions == ACTIONS.CONNECT) {
            viewModelScope.launch {
                val input = withContext(Dispatchers.IO) {
                    interactor.getSimilarProfileInput(response.profileId)
                }
                if (input != null) {
                    similarActionState.value = SimilarActionDone(input)
                }
            }
        }
    }
}
