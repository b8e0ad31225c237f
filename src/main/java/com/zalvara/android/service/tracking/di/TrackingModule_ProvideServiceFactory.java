/*
 * Supplies the TrackingSender binding by taking a FalconUsecases from its provider and returning
 * that same object as the sender type. The module's provideFalconUsecases is called with it, and
 * its return value is not used. The resulting chain is TrackingEventSender to TrackingService to
 * FalconUsecases to TrackingSender.
 */
package com.zalvara.android.service.tracking.di;

import com.zalvara.android.service.tracking.FalconUsecases;
import com.zalvara.android.service.tracking.TrackingSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class TrackingModule_ProvideServiceFactory implements Factory<TrackingSender> {
    private final Provider<FalconUsecases> helperProvider;
    private final TrackingModule module;

    public TrackingModule_ProvideServiceFactory(TrackingModule trackingModule, Provider<FalconUsecases> provider) {
        this.module = trackingModule;
        this.helperProvider = provider;
    }

    public static TrackingModule_ProvideServiceFactory create(TrackingModule trackingModule, Provider<FalconUsecases> provider) {
        return new TrackingModule_ProvideServiceFactory(trackingModule, provider);
    }

    public static TrackingSender proxyProvideService(TrackingModule trackingModule, FalconUsecases falconUsecases) {
        // Only the argument is returned, so the module method cannot substitute a different
        // object.
        trackingModule.provideFalconUsecases(falconUsecases);
        // A null FalconUsecases fails here with the quoted message rather than being returned.
        Preconditions.checkNotNull(falconUsecases, "Cannot return null from a non-@Nullable @Provides method");
        return (TrackingSender) falconUsecases;
    }

    @Override
    public TrackingSender get() {
        // Each call asks the provider again, so the result depends on how the FalconUsecases
        // provider is scoped.
        return proxyProvideService(module, helperProvider.get());
    }
}
