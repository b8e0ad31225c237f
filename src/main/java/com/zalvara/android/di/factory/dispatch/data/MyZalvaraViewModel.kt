/*
 * Relays app-wide broadcasts to its screen. On creation it starts a coroutine in viewModelScope on
 * the disk IO dispatcher that collects globalBroadcast events and posts MyZalvaraLoadedEvent for
 * each one. Collection lasts until that scope is cancelled.
 */
package com.zalvara.android.di.factory.dispatch.data

import androidx.lifecycle.viewModelScope
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class MyZalvaraViewModel(
	private val appCoroutineDispatchers: AppCoroutineDispatchers,
	private val globalBroadcast: GlobalBroadcast,
) : BaseViewModel<MyZalvaraUiState, MyZalvaraEvent>(), LiveViewModel<MyZalvaraUiState, MyZalvaraEvent> {
	init {
		// Any broadcast event triggers a single event for the screen
		viewModelScope.launch(appCoroutineDispatchers.diskIO) {
			globalBroadcast.events().asFlow().collect {
				// The broadcast's content is discarded, so every kind of event produces the same
				// MyZalvaraLoadedEvent.
				postEvent(MyZalvaraLoadedEvent)
			}
		}
	}


}
