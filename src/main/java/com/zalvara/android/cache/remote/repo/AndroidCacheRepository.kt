/*
 * Stores an AndroidCache as a Gson JSON string in preferences and hands remote updates to
 * ExpiringConnectProcessor. updateFromRemote seeds an empty cache when none is stored, so the
 * processor has a JSON object to parse and copy before it merges the remote entry.
 */
package com.zalvara.android.cache.remote.repo

import com.google.gson.Gson
import com.zalvara.android.cache.repository.model.AndroidCache
import com.zalvara.android.data.network.models.dashboard.response.android_cache.AndroidCacheRemote
import com.zalvara.android.data.preference.IPreferenceHelper

class AndroidCacheRepository(
    private val expiringConnectProcessor: ExpiringConnectProcessor,
    private val appPreferenceHelper: IPreferenceHelper
) :
    AndroidCacheStore {

    private val gson = Gson()

    /**
     * Only checks that a stored string exists, not that it parses.
     */
    private fun hasCache(): Boolean = appPreferenceHelper.getAndroidCache() != null

    private fun resetCache() {
        appPreferenceHelper.saveAndroidCache(gson.toJson(AndroidCache()))
    }

    override fun updateFromRemote(cache: AndroidCacheRemote) {
        if (!hasCache()) {
            resetCache()
        }

        expiringConnectProcessor.apply(cache.expiringConnects)
    }

    override fun saveCache(newCache: AndroidCache) {
        val json = gson.toJson(newCache)
        appPreferenceHelper.saveAndroidCache(json)
    }

    override fun get(): AndroidCache {
        val cache: AndroidCache? =
            Gson().fromJson(appPreferenceHelper.getAndroidCache(), AndroidCache::class.java)
        // Falls back to an empty AndroidCache when nothing is stored, because Gson returns null
        // for null input.
        return cache ?: AndroidCache()
    }
}
