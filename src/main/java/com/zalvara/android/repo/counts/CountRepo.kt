/*
 * Syncs counts from the remote provider, then reads them back from the local provider, which is
 * where results land.
 */
package com.zalvara.android.repo.counts

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class CountRepo(
        private val countRemoteProvider: CountRemoteDataProvider,
        private val countLocalProvider: ProfileListCountRepo) {

    /**
     * Returns local counts even when the sync failed.
     */
    suspend fun fetchCounts(types: List<ProfileTypeConstants>): Map<ProfileTypeConstants, CountSummary>? {
        countRemoteProvider.sync(types)
        return countLocalProvider.getCounts(types)
    }

    fun getLocalCounts(types: List<ProfileTypeConstants>): Map<ProfileTypeConstants, CountSummary>? = countLocalProvider.getCounts(types)
}
