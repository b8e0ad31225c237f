// Stand-in for the transforming operators of Lives (com.snakydesign.livedataextensions, which no
// registry serves).
package com.snakydesign.livedataextensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Emits function of each value of this LiveData. */
fun <X, Y> LiveData<X>.map(function: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { result.value = function(it) }
    return result
}

/** Follows the LiveData that function gives for each value of this one, dropping the one before. */
fun <X, Y> LiveData<X>.switchMap(function: (X) -> LiveData<Y>?): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    var source: LiveData<Y>? = null
    result.addSource(this) {
        val next = function(it)
        if (next === source) return@addSource
        source?.let { old -> result.removeSource(old) }
        source = next
        next?.let { result.addSource(it) { value -> result.value = value } }
    }
    return result
}
