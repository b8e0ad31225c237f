/*
 * Merges the remote expiringConnects setting into the JSON cache stored in preferences. apply
 * reads the stored string and parses it with Gson. It writes back a copied AndroidCache only when
 * the local entry is missing or has a lower version. An equal or higher local version leaves
 * storage untouched. Exceptions from parsing or saving are caught and printed rather than thrown
 * to the caller.
 */
package com.zalvara.android.cache.remote.repo

import com.google.gson.Gson
import com.zalvara.android.cache.repository.model.AndroidCache
import com.zalvara.android.cache.repository.model.AndroidCacheItem
import com.zalvara.android.data.network.models.dashboard.response.android_cache.ExpiringConnects
import com.zalvara.android.data.preference.IPreferenceHelper

class ExpiringConnectProcessor(private val appPreferenceHelper: IPreferenceHelper) : BaseCacheProcessor<ExpiringConnects>() {

    private val gson = Gson()

    fun apply(remoteCacheItem: ExpiringConnects) {
        val data = appPreferenceHelper.getAndroidCache()
        try {
            val currentCache: AndroidCache = gson.fromJson(data, AndroidCache::class.java)
            // update the local "expiringConnects" entry when the remote version is newer, or create it if missing
            currentCache.expiringConnects?.let {
                // The comparison is strict: with local version 3, a remote version of 4 updates
                // the entry, while a remote 3 or 2 keeps the local item, including its consumed
                // flag.
                if (it.version < remoteCacheItem.version) {
                    // allow processing cache
                    val updatedCache =
                        currentCache.copy(
                            expiringConnects = it.copy(
                                version = remoteCacheItem.version,
                                value = remoteCacheItem.enable,
                                consumed = false
                            )
                        )
                    // consumed is reset to false, so the newer remote value counts as not yet
                    // consumed; copy keeps every other cache field as it was.
                    appPreferenceHelper.saveAndroidCache(gson.toJson(updatedCache))
                }
            } ?: run {
                val updatedCache =
                    currentCache.copy(
                        expiringConnects = AndroidCacheItem(
                            version = remoteCacheItem.version,
                            value = remoteCacheItem.enable,
                            consumed = false
                        )
                    )
                appPreferenceHelper.saveAndroidCache(gson.toJson(updatedCache))
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }

    }

}
