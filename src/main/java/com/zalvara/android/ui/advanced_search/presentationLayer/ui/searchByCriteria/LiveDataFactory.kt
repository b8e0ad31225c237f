/*
 * Supplies a new, empty MediatorLiveData of SearchEvent and serves as the initializer passed to
 * lazy.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

import androidx.lifecycle.MediatorLiveData

internal object LiveDataFactory: () -> MediatorLiveData<SearchEvent> {
    override fun invoke(): MediatorLiveData<SearchEvent> {
        return MediatorLiveData()
    }
}
