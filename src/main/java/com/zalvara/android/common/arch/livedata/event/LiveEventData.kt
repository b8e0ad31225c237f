package com.zalvara.android.common.arch.livedata.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for events: every observer is handed each value that is set after it started
 * observing, once. A value set before an observer came is not replayed to it, so a screen that
 * observes again (a new view or a configuration change) does not act on an old event. The last
 * value stays readable through [getValue].
 */
open class LiveEventData<T> : MutableLiveData<T>() {

    /** Counts the values set so far; each observer remembers the count it has seen. */
    private var version = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, EventObserver(observer, version))
    }

    @MainThread
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    private inner class EventObserver(
        private val observer: Observer<in T>,
        private var seen: Int
    ) : Observer<T> {
        override fun onChanged(value: T) {
            if (seen < version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }
}
