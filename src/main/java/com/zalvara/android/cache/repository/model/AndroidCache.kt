/*
 * Gson-serialised root of the local cache; a missing expiringConnects entry stays null.
 */
package com.zalvara.android.cache.repository.model

data class AndroidCache(
    val expiringConnects: AndroidCacheItem<Boolean>? = null
)
