/*
 * Builds a CacheUseCaseImpl around an AndroidCacheStore taken from the held Provider. The static
 * create method and the constructor give the same result.
 */
package com.zalvara.android.feature.android_cache.usecase.android_cache;

import javax.inject.Provider;

import com.zalvara.android.cache.remote.repo.AndroidCacheStore;

import dagger.internal.Factory;

public final class CacheStoreFactory implements Factory<CacheUseCaseImpl> {
    private final Provider<AndroidCacheStore> provider;

    public CacheStoreFactory(Provider<AndroidCacheStore> provider) {
        this.provider = provider;
    }

    public static CacheStoreFactory create(Provider<AndroidCacheStore> provider) {
        return new CacheStoreFactory(provider);
    }

    @Override
    public CacheUseCaseImpl get() {
        // The provider is queried on every call, so each get returns a newly constructed use case.
        return new CacheUseCaseImpl(this.provider.get());
    }
}
