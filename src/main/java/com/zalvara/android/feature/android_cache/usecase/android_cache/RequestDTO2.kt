/*
 * Request for execute, naming which cached entry to update.
 */
package com.zalvara.android.feature.android_cache.usecase.android_cache

data class RequestDTO2(val id: CacheName) {
    override fun toString(): String {
        return "RequestDTO(id=$id)"
    }
}
