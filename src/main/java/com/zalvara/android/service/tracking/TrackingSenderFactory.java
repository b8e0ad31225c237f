/*
 * Builds a new FalconUsecases on each get call around whatever TrackingService the provider
 * yields. Within this graph, that service is the TrackingEventSender returned by
 * TrackingModule_ProvideHelperFactory.
 */
package com.zalvara.android.service.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class TrackingSenderFactory implements Factory<FalconUsecases> {
    private final Provider<TrackingService> helperProvider;

    public TrackingSenderFactory(Provider<TrackingService> provider) {
        this.helperProvider = provider;
    }

    public static TrackingSenderFactory create(Provider<TrackingService> provider) {
        return new TrackingSenderFactory(provider);
    }

    @Override
    public FalconUsecases get() {
        return new FalconUsecases(helperProvider.get());
    }
}
