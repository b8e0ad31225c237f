/*
 * Creates an empty MutableLiveData of string lists for lazy initialization.
 */
package com.zalvara.android.ui.matches.more

import androidx.lifecycle.MutableLiveData

internal object StringListLiveDataFactory : () -> MutableLiveData<List<String>>{
    override fun invoke() = MutableLiveData<List<String>>()
}
