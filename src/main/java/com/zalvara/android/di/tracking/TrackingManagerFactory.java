/*
 * Builds a ProfileDeleteTracker from a CacheStore, a batch tracker and a realtime tracker, each
 * resolved from its provider on every get(). If the cache provider is CacheFactory, each tracker
 * gets its own new CacheStore.
 */
package com.zalvara.android.di.tracking;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import javax.inject.Provider;

public final class TrackingManagerFactory implements dagger.internal.Factory<ProfileDeleteTracker> {
    private final Provider<CacheStore> cache;
    private final Provider<SnowPlowBatchTracker> batchTracker;
    private final Provider<SnowPlowRealtimeTracker> realtimeTracker;

    public TrackingManagerFactory(Provider<CacheStore> cache, Provider<SnowPlowBatchTracker> batchTracker, Provider<SnowPlowRealtimeTracker> realtimeTracker) {
        this.cache = cache;
        this.batchTracker = batchTracker;
        this.realtimeTracker = realtimeTracker;
    }

    public static TrackingManagerFactory create(Provider<CacheStore> cache, Provider<SnowPlowBatchTracker> batchTracker, Provider<SnowPlowRealtimeTracker> realtimeTracker) {
        return new TrackingManagerFactory(cache, batchTracker, realtimeTracker);
    }

    @Override
    public ProfileDeleteTracker get() {
        // The providers are resolved in field order and passed by position, so the constructor
        // receives the cache, then the batch tracker, then the realtime tracker.
        return new ProfileDeleteTracker(this.cache.get(), this.batchTracker.get(), this.realtimeTracker.get());
    }
}
