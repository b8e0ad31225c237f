/*
 * Binds a FlowView to a ViewModelContract by launching two coroutines in a lifecycle scope, one
 * running ObserveStateCoroutine and the other ObserveEventCoroutine. LaunchWhen chooses the
 * launchWhen builder, which runs each block only once the lifecycle reaches that state and pauses
 * it while the lifecycle is below it. Each call to observe starts another pair of collectors, so
 * call it once per lifecycle owner.
 */
package com.zalvara.kmm.helpers.view

import androidx.lifecycle.LifecycleCoroutineScope
import com.zalvara.kmm.helpers.viewmodel.ViewModelContract
import kotlinx.coroutines.coroutineScope

class FlowVMConnector<T, E>(
    val view: FlowView<T, E>,
    val vm: ViewModelContract<T, E>
) {

    fun observe(
        flowScope: LifecycleCoroutineScope,
        launchWhen: LaunchWhen = LaunchWhen.STARTED
    ) {
        when (launchWhen) {
            LaunchWhen.STARTED -> {
                // State and events get separate coroutines because each collect suspends while
                // collecting, so a second collector in the same coroutine would wait behind the
                // first.
                flowScope.launchWhenStarted {
                    coroutineScope { ObserveStateCoroutine(this@FlowVMConnector).invoke() }
                }
                flowScope.launchWhenStarted {
                    coroutineScope { ObserveEventCoroutine(this@FlowVMConnector).invoke() }
                }
            }
            LaunchWhen.RESUMED -> {
                flowScope.launchWhenResumed {
                    coroutineScope { ObserveStateCoroutine(this@FlowVMConnector).invoke() }
                }
                flowScope.launchWhenResumed {
                    coroutineScope { ObserveEventCoroutine(this@FlowVMConnector).invoke() }
                }
            }
            LaunchWhen.CREATED -> {
                flowScope.launchWhenCreated {
                    coroutineScope { ObserveStateCoroutine(this@FlowVMConnector).invoke() }
                }
                flowScope.launchWhenCreated {
                    coroutineScope { ObserveEventCoroutine(this@FlowVMConnector).invoke() }
                }
            }
        }
    }

}
