/*
 * Builds a diffing delegation adapter from the given AsyncDifferConfig, registering each given
 * delegate on a new AdapterDelegatesManager.
 */
package com.zalvara.android.matchpool.delegates

import androidx.recyclerview.widget.AsyncDifferConfig
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class DelegateListAdapter<T: Any>(
    DIFF_UTIL_CALLBACK: AsyncDifferConfig<T>,
    delegateList: List<AdapterDelegate<List<T>>>
): AsyncListDifferDelegationAdapter<T>(DIFF_UTIL_CALLBACK, AdapterDelegatesManager<List<T>>()
) {
    init {
        // Delegates are added in list order, and each one gets the next free view type.
        delegateList.map {
            delegatesManager.addDelegate(it)
        }
    }
}
