/*
 * Binds the cache abstractions to their implementations: each provider returns its argument
 * unchanged, so a request for AndroidCacheStore or CacheUseCase gets the AndroidCacheRepository or
 * CacheUseCaseImpl instance passed in.
 */
package com.zalvara.android.cache.di

import com.zalvara.android.cache.remote.repo.AndroidCacheRepository
import com.zalvara.android.cache.remote.repo.AndroidCacheStore
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCaseImpl

class AndroidCacheModule {

    fun provideAndroidCacheStore(androidCacheRepository: AndroidCacheRepository): AndroidCacheStore {
        return androidCacheRepository
    }

    fun provideAndroidCacheUseCase(androidCacheUsecase: CacheUseCaseImpl): CacheUseCase {
        return androidCacheUsecase
    }

}
