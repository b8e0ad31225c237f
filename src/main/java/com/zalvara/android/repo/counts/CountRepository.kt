package com.zalvara.android.repo.counts

import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.ui.main.ProfileListCountUpdater

/**
 * Takes the counts fetched from the server into the listing counts, through the updater that maps
 * each part of the answer to its listing; the flag goes on as the updater's preferred flag.
 */
class CountRepository(private val countRepo: ProfileListCountRepo) {
    fun onCountsFetched(countResponse: CountResponseModel, eventToConsume: Boolean) {
        ProfileListCountUpdater(countRepo).updateCounts(countResponse, eventToConsume)
    }
}
