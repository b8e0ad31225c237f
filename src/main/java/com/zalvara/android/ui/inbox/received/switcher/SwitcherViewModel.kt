/*
 * Turns switcher actions into a Stack or Listing state posted to LiveData. Explicit switches are
 * recorded in the session object and each sends one tracking event. An empty-state action keeps
 * the listing only when the session last switched to Listing. Every other path falls through to
 * Stack.
 */
package com.zalvara.android.ui.inbox.received.switcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SwitcherViewModel(
    private val kibanaTracking: SwitcherKibanaTracking,
    private val session: SwitcherSessionSingleton
) : ViewModel() {

    private val state = MutableLiveData<SwitcherState>()

    fun handleAction(action: SwitcherAction) {
        // Example: the user picked Listing earlier, so an empty state keeps Listing; nothing is
        // stored or tracked on this path.
        if (action == SwitcherAction.EmptyState && SwitcherSessionSingleton.SessionType.Listing == session.getSessionType()) {
            state.postValue(SwitcherState.Listing)
            return
        }

        if (action == SwitcherAction.SwitchToListing) {
            state.postValue(SwitcherState.Listing)
            session.setSessionType(SwitcherSessionSingleton.SessionType.Listing)
            kibanaTracking.trackEvent(SwitcherKibanaTracking.Events.switch_to_listing)
            return
        }

        // SwitchToStack records and tracks the switch, then falls through to the Stack post below.
        // EmptyState with a null or Stack session reaches that post with no side effects.
        if (action == SwitcherAction.SwitchToStack) {
            session.setSessionType(SwitcherSessionSingleton.SessionType.Stack)
            kibanaTracking.trackEvent(SwitcherKibanaTracking.Events.switch_to_stack)
        }

        // postValue delivers on the main thread later; if two posts land before delivery,
        // observers see only the last.
        state.postValue(SwitcherState.Stack)
    }

    fun getState(): LiveData<SwitcherState> = this.state

    sealed class SwitcherAction {
        object SwitchToListing : SwitcherAction()
        object SwitchToStack : SwitcherAction()
        object EmptyState : SwitcherAction()
    }

    sealed class SwitcherState {
        object Stack : SwitcherState()
        object Listing : SwitcherState()
    }
}
