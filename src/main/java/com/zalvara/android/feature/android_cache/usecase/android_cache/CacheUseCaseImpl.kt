/*
 * Wraps an AndroidCacheStore: invoke returns its current contents in a ResponseDTO, and execute
 * reads the cache, replaces the entry named by the request and saves the whole object back.
 */
package com.zalvara.android.feature.android_cache.usecase.android_cache

import com.zalvara.android.cache.remote.repo.AndroidCacheStore

class CacheUseCaseImpl(private val repository: AndroidCacheStore) : CacheUseCase {
    override fun invoke(): ResponseDTO {
        val currentCache = repository.get()
        return ResponseDTO(currentCache)
    }

    override fun execute(requestDTO: RequestDTO2) {
        val currentCache = repository.get()
        when(requestDTO.id) {
            CacheName.expiring_connects -> {
                // When this entry is null, nothing is saved.
                val cacheItem = currentCache.expiringConnects
                // Mark the cached entry as consumed and store it again
                cacheItem?.let {
                    val updatedCache = currentCache.copy(expiringConnects = it.copy(consumed = true))
                    repository.saveCache(updatedCache)
                }
            }
        }
    }

}
