/*
 * Holds the AndroidCache snapshot invoke returns; toString embeds the cache's own text.
 */
package com.zalvara.android.feature.android_cache.usecase.android_cache

import com.zalvara.android.cache.repository.model.AndroidCache

data class ResponseDTO(val value: AndroidCache) {
    override fun toString(): String {
        return "ResponseDTO(value=$value)"
    }
}
