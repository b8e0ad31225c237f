/*
 * Identifies the cached entry a request targets; only one is defined.
 */
package com.zalvara.android.feature.android_cache.usecase.android_cache

enum class CacheName {
    expiring_connects
}
