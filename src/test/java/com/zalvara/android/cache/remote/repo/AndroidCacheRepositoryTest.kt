/*
 * Checks that the repository replaces its stored expiring-connect item with the remote one only
 * when the remote version is strictly higher. A dynamic proxy implements the preference helper, so
 * the repository and its processor both read and write one in-memory string.
 */
package com.zalvara.android.cache.remote.repo

import com.zalvara.android.cache.repository.model.AndroidCache
import com.zalvara.android.cache.repository.model.AndroidCacheItem
import com.zalvara.android.data.network.models.dashboard.response.android_cache.AndroidCacheRemote
import com.zalvara.android.data.network.models.dashboard.response.android_cache.ExpiringConnects
import com.zalvara.android.data.preference.IPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class AndroidCacheRepositoryTest {
    /**
     * Holds the last string saved through the proxy; while it is null, the first get() must still
     * return a default AndroidCache.
     */
    private var stored: String? = null
    /**
     * Each call on the proxy is routed by method name: only the two cache methods touch stored,
     * and every other method returns null.
     */
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPreferenceHelper::class.java)) { _, method, args ->
        when (method.name) {
            "getAndroidCache" -> stored
            "saveAndroidCache" -> { stored = args[0] as String; null }
            else -> null
        }
    } as IPreferenceHelper
    /**
     * The processor and the repository get the same prefs, so an update made by one is seen by the
     * other.
     */
    private val repository = AndroidCacheRepository(ExpiringConnectProcessor(prefs), prefs)

    @Test
    fun aRemoteExpiringConnectReplacesTheLocalOneOnlyWhenItsVersionIsHigher() {
        assertEquals(AndroidCache(), repository.get())

        repository.updateFromRemote(AndroidCacheRemote(ExpiringConnects(enable = true, version = 2)))
        assertEquals(AndroidCacheItem(2, true, false), repository.get().expiringConnects)

        // The saved item is marked consumed at version 2; the equal version 2 and the lower
        // version 1 from remote must both be ignored, keeping enable true and consumed true.
        repository.saveCache(AndroidCache(AndroidCacheItem(2, true, consumed = true)))
        repository.updateFromRemote(AndroidCacheRemote(ExpiringConnects(enable = false, version = 2)))
        repository.updateFromRemote(AndroidCacheRemote(ExpiringConnects(enable = false, version = 1)))
        assertEquals(AndroidCacheItem(2, true, true), repository.get().expiringConnects)

        // Version 3 is higher than 2, so the remote item replaces the local one and consumed
        // resets to false.
        repository.updateFromRemote(AndroidCacheRemote(ExpiringConnects(enable = false, version = 3)))
        assertEquals(AndroidCacheItem(3, false, false), repository.get().expiringConnects)
    }
}
