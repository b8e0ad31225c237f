package com.zalvara.android.ui.on_boarding;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import dagger.internal.d;

import m.a.a;

/**
 * Builds a new OnboardingTracker on each get() call.
 */
public final class OnboardingTrackerFactory implements d<OnboardingTracker> {
    private final a<SnowPlowBatchTracker> batchTrackerProvider;

    private final a<SnowPlowRealtimeTracker> realtimeTrackerProvider;

    private final a<AppPreferenceHelper> preferenceHelperProvider;

    public OnboardingTrackerFactory(a<SnowPlowBatchTracker> batchTrackerProvider, a<SnowPlowRealtimeTracker> realtimeTrackerProvider, a<AppPreferenceHelper> preferenceHelperProvider) {
        this.batchTrackerProvider = batchTrackerProvider;
        this.realtimeTrackerProvider = realtimeTrackerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static OnboardingTrackerFactory create(a<SnowPlowBatchTracker> batchTrackerProvider, a<SnowPlowRealtimeTracker> realtimeTrackerProvider, a<AppPreferenceHelper> preferenceHelperProvider) {
        return new OnboardingTrackerFactory(batchTrackerProvider, realtimeTrackerProvider, preferenceHelperProvider);
    }

    @Override
    public OnboardingTracker get() {
        // All three providers are resolved at this point, so the tracker holds concrete instances,
        // not providers.
        return new OnboardingTracker(batchTrackerProvider.get(), realtimeTrackerProvider.get(), preferenceHelperProvider.get());
    }
}
