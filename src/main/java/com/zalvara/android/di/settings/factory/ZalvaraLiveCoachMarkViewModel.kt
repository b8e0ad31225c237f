package com.zalvara.android.di.settings.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusStore
import kotlinx.coroutines.launch

/**
 * The live event coach mark is shown once: while the member has not handled it and has a live
 * event, the state is Visible; once handled, it stays hidden.
 */
class ZalvaraLiveCoachMarkViewModel(
    private val eventStatusStore: ZalvaraLiveEventStatusStore,
    private val persistablePreferences: IPersistablePreferencesHelper
) : ViewModel() {

    private val state = MutableLiveData<ZalvaraLiveCoachMarkState>()

    val coachMarkState: LiveData<ZalvaraLiveCoachMarkState> = state

    fun loadCoachMark() {
        if (persistablePreferences.hasShownZalvaraLiveCoachmark) {
            state.value = ZalvaraLiveCoachMarkState.Hidden
            return
        }
        viewModelScope.launch {
            val event = eventStatusStore.fetch()
            state.postValue(
                if (event != null) ZalvaraLiveCoachMarkState.Visible else ZalvaraLiveCoachMarkState.Hidden
            )
        }
    }

    fun onCoachMarkHandled() {
        persistablePreferences.hasShownZalvaraLiveCoachmark = true
        state.value = ZalvaraLiveCoachMarkState.Hidden
    }
}
