/*
 * Supplies the TrackingService binding by taking a TrackingEventSender from its provider and
 * returning that same object as the service type. The module's provideTrackingRepo is called with
 * it, and its return value is not used. This binding is the one TrackingSenderFactory wraps into
 * FalconUsecases.
 */
package com.zalvara.android.service.tracking.di;

import com.zalvara.android.service.tracking.TrackingEventSender;
import com.zalvara.android.service.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class TrackingModule_ProvideHelperFactory implements Factory<TrackingService> {
    private final TrackingModule module;
    private final Provider<TrackingEventSender> serviceProvider;

    public TrackingModule_ProvideHelperFactory(TrackingModule trackingModule, Provider<TrackingEventSender> provider) {
        this.module = trackingModule;
        this.serviceProvider = provider;
    }

    public static TrackingModule_ProvideHelperFactory create(TrackingModule trackingModule, Provider<TrackingEventSender> provider) {
        return new TrackingModule_ProvideHelperFactory(trackingModule, provider);
    }

    public static TrackingService proxyProvideHelper(TrackingModule trackingModule, TrackingEventSender trackingEventSender) {
        // The module method receives the sender, but the value returned below is the argument
        // itself.
        trackingModule.provideTrackingRepo(trackingEventSender);
        // A null sender is rejected here with the quoted message instead of being passed on as the
        // service.
        Preconditions.checkNotNull(trackingEventSender, "Cannot return null from a non-@Nullable @Provides method");
        return (TrackingService) trackingEventSender;
    }

    @Override
    public TrackingService get() {
        // The sender provider is resolved on each call, and the result goes straight through
        // proxyProvideHelper.
        return proxyProvideHelper(module, serviceProvider.get());
    }
}
