/*
 * One cached setting: its remote version, value, and whether it was consumed.
 */
package com.zalvara.android.cache.repository.model

data class AndroidCacheItem<T>(val version: Int, val value: T, val consumed: Boolean)
