/*
 * Dagger factory for OnboardingTracker, built from a batch tracker, a realtime tracker and the app
 * preference helper. create() is a static shorthand for the constructor. Each dependency is
 * resolved through its Provider only when get() runs, not when the factory is built.
 */
package com.zalvara.android.ui.on_boarding;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTrackerFactory implements Factory<OnboardingTracker> {
    /**
     * Providers are stored unresolved; nothing is fetched until get().
     */
    private final Provider<SnowPlowBatchTracker> batchTrackerProvider;

    private final Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider;

    private final Provider<AppPreferenceHelper> preferenceHelperProvider;

    public OnboardingTrackerFactory(Provider<SnowPlowBatchTracker> batchTrackerProvider, Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider, Provider<AppPreferenceHelper> preferenceHelperProvider) {
        this.batchTrackerProvider = batchTrackerProvider;
        this.realtimeTrackerProvider = realtimeTrackerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static OnboardingTrackerFactory create(Provider<SnowPlowBatchTracker> batchTrackerProvider, Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider, Provider<AppPreferenceHelper> preferenceHelperProvider) {
        return new OnboardingTrackerFactory(batchTrackerProvider, realtimeTrackerProvider, preferenceHelperProvider);
    }

    @Override
    public OnboardingTracker get() {
        // Resolves all three providers on each call and returns a new OnboardingTracker; this
        // class caches no instance, so any reuse is left to whoever holds the result.
        return new OnboardingTracker(batchTrackerProvider.get(), realtimeTrackerProvider.get(), preferenceHelperProvider.get());
    }
}
