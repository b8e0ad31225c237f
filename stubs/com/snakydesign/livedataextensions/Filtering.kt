// Stand-in for the filtering operators of Lives (com.snakydesign.livedataextensions, which no
// registry serves).
package com.snakydesign.livedataextensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Emits a value only when it differs from the one emitted before. */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var emitted = false
    result.addSource(this) {
        if (!emitted || result.value != it) {
            emitted = true
            result.value = it
        }
    }
    return result
}
