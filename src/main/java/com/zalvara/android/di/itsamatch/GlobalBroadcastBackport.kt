/*
 * Passes GlobalBroadcast events to a fragment callback, collecting them in the fragment's
 * lifecycleScope so collection stops when that scope is cancelled.
 */
package com.zalvara.android.di.itsamatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class GlobalBroadcastBackport(
  val globalBroadcast: GlobalBroadcast,
  val appCoroutineDispatchers: AppCoroutineDispatchers
) {
    fun forFragment(
        fragment: Fragment,
        onChanged: () -> Unit
    ) {
        fragment.lifecycleScope.launch {
            // distinctUntilChanged drops an event equal to the one just before it, so repeats in a
            // row call onChanged once.
            globalBroadcast.events().asFlow().distinctUntilChanged().collect {
                // Each callback runs in its own child coroutine on the main dispatcher.
                launch(appCoroutineDispatchers.main) {
                    onChanged()
                }
            }
        }
    }
}
