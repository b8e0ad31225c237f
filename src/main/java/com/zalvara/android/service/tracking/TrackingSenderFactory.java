package com.zalvara.android.service.tracking;

import dagger.internal.Factory;

import m.a.a;

/**
 * Wraps the TrackingService from the provider in a new FalconUsecases on each get().
 */
public final class TrackingSenderFactory implements Factory<FalconUsecases> {
    private final a<TrackingService> helperProvider;

    public TrackingSenderFactory(a<TrackingService> provider) {
        this.helperProvider = provider;
    }

    public static TrackingSenderFactory create(a<TrackingService> provider) {
        return new TrackingSenderFactory(provider);
    }

    @Override
    public FalconUsecases get() {
        return new FalconUsecases(helperProvider.get());
    }
}
