// Stand-in for the combining operators of Lives (com.snakydesign.livedataextensions, which no
// registry serves).
package com.snakydesign.livedataextensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits combineFunction of the latest values of first and second, once both have a value, and
 * again each time either changes.
 */
fun <X, T, Z> combineLatest(first: LiveData<X>, second: LiveData<T>, combineFunction: (X, T) -> Z): LiveData<Z> {
    val result = MediatorLiveData<Z>()
    var firstEmitted = false
    var firstValue: X? = null
    var secondEmitted = false
    var secondValue: T? = null
    result.addSource(first) {
        firstEmitted = true
        firstValue = it
        @Suppress("UNCHECKED_CAST")
        if (secondEmitted) result.value = combineFunction(firstValue as X, secondValue as T)
    }
    result.addSource(second) {
        secondEmitted = true
        secondValue = it
        @Suppress("UNCHECKED_CAST")
        if (firstEmitted) result.value = combineFunction(firstValue as X, secondValue as T)
    }
    return result
}
