package com.evvitix.helpers.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

object LiveDataUtils {
    /**
     * The latest values of both sources as a pair, emitted on every change once each source has
     * a value.
     */
    @JvmStatic
    fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> {
        val result = MediatorLiveData<Pair<A, B>>()
        var firstValue: A? = null
        var secondValue: B? = null
        var hasFirst = false
        var hasSecond = false
        fun emit() {
            @Suppress("UNCHECKED_CAST")
            if (hasFirst && hasSecond) result.value = Pair(firstValue as A, secondValue as B)
        }
        result.addSource(first) {
            firstValue = it
            hasFirst = true
            emit()
        }
        result.addSource(second) {
            secondValue = it
            hasSecond = true
            emit()
        }
        return result
    }
}

/**
 * Both sources combined as LiveDataUtils.combineLatest does, while both hold a value: a source
 * set back to null (a list's paging status cleared) holds the pair back until it has one again.
 */
fun <A, B> combineTripleSources(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    result.addSource(LiveDataUtils.combineLatest(first, second)) { pair ->
        if (pair.first != null && pair.second != null) result.value = pair
    }
    return result
}

/** The same LiveData, read-only for its callers. */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * A LiveData that hands each value of this one to its observers once: a value set before an
 * observer subscribes again is not replayed.
 */
fun <T> LiveData<T>.asSingleLiveData(): LiveData<T> {
    val pending = AtomicBoolean(false)
    val single = object : MediatorLiveData<T>() {
        override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {
            super.observe(owner) { value ->
                if (pending.compareAndSet(true, false)) observer.onChanged(value)
            }
        }

        override fun setValue(value: T) {
            pending.set(true)
            super.setValue(value)
        }
    }
    single.addSource(this) { single.setValue(it) }
    return single
}
