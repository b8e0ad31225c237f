/*
 * A standalone LifecycleOwner whose state changes only through explicit calls, providing a
 * coroutine scope tied to that state. Construction moves it straight to STARTED. After that,
 * startListening and stopListening switch it between STARTED and CREATED.
 */
package com.zalvara.android.ui.chat.meet.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope

class CustomLifeCycleOwner : LifecycleOwner {

    private val mLifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun startListening(){
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stopListening(){
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }


    /**
     * Jobs in this scope are cancelled only when the lifecycle reaches DESTROYED. None of these
     * methods sends that event, so stopListening alone does not cancel them.
     */
    val customViewLifeCycleScope : LifecycleCoroutineScope
        get() = lifecycle.coroutineScope

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }
}
