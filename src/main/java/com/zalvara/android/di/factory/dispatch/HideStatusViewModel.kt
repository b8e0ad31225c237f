/*
 * Runs the unhide request for its screen and reports through a loading UI state and one-off
 * HideStatusState events. add sets hiddenStatusLiveData to true, and the init block turns each
 * value into a new HideStatusUiState. The request then runs on the network dispatcher, and the
 * flag returns to false before a success or message event is posted.
 */
package com.zalvara.android.di.factory.dispatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.di.factory.deletion.UnhideMember
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.launch

class HideStatusViewModel(
	private val dispatchers: AppCoroutineDispatchers, private val unhideMember: UnhideMember
) : BaseViewModel<HideStatusUiState, HideStatusState>(), LiveViewModel<HideStatusUiState, HideStatusState> {
	val hiddenStatusLiveData = MutableLiveData<Boolean>()

	init {
		// Every change of the loading flag becomes a new UI state
		state.addSource(hiddenStatusLiveData) {
			postState(HideStatusUiState(loading = it))
		}
	}

	fun add(action: HideStatusAction) {
		when (action) {
			HideStatusAction.AddAction -> {
				// postValue is used here and inside the coroutine because LiveData accepts it from
				// any thread.
				hiddenStatusLiveData.postValue(true)
				viewModelScope.launch(dispatchers.networkIO) {
					val result = unhideMember()
					// The flag is cleared before branching on the result, so loading ends on
					// success and on failure alike.
					hiddenStatusLiveData.postValue(false)
					when (result.status) {
						Status.SUCCESS -> {
							postEvent(HideStatusSuccessState)
						}
						else -> {
							// A failure with no error model, or with a null message, posts no
							// event and only ends loading.
							result.errorModel?.run {
								message?.let {
									postEvent(HideStatusMessageState(it))
								}
							}

						}
					}
				}
			}
		}
	}
}
