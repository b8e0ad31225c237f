/*
 * Contract for reading, replacing and refreshing from a remote response the locally stored
 * AndroidCache; AndroidCacheRepository implements it.
 */
package com.zalvara.android.cache.remote.repo

import com.zalvara.android.cache.repository.model.AndroidCache
import com.zalvara.android.data.network.models.dashboard.response.android_cache.AndroidCacheRemote

interface AndroidCacheStore {
    fun updateFromRemote(cache: AndroidCacheRemote)
    fun saveCache(newCache: AndroidCache)
    fun get(): AndroidCache
}
