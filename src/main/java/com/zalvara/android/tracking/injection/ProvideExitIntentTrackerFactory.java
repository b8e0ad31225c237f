/*
 * Dagger factory for IExitIntentTracker. get() takes an ExitIntentTrackingUseCase from its
 * provider and passes it, with the stored module, to provideExitIntentTracker.
 */
package com.zalvara.android.tracking.injection;

import javax.inject.Provider;

import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase;
import com.zalvara.android.utils.tracking.IExitIntentTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideExitIntentTrackerFactory implements Factory<IExitIntentTracker> {
    private final TrackingModule module;
    private final Provider<ExitIntentTrackingUseCase> useCaseProvider;

    public ProvideExitIntentTrackerFactory(TrackingModule trackingModule, Provider<ExitIntentTrackingUseCase> provider) {
        this.module = trackingModule;
        this.useCaseProvider = provider;
    }

    public static ProvideExitIntentTrackerFactory create(TrackingModule trackingModule, Provider<ExitIntentTrackingUseCase> provider) {
        return new ProvideExitIntentTrackerFactory(trackingModule, provider);
    }

    /**
     * The module method is called with the use case. What this method returns is the use case
     * argument itself, null-checked and cast to IExitIntentTracker. A null use case throws with
     * the given message, and the cast requires the use case type to implement the interface.
     */
    public static IExitIntentTracker provideExitIntentTracker(TrackingModule trackingModule, ExitIntentTrackingUseCase exitIntentTrackingUseCase) {
        trackingModule.provideExitIntentTracker(exitIntentTrackingUseCase);
        Preconditions.checkNotNull(exitIntentTrackingUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return (IExitIntentTracker) exitIntentTrackingUseCase;
    }

    @Override
    public IExitIntentTracker get() {
        return provideExitIntentTracker(this.module, this.useCaseProvider.get());
    }
}
