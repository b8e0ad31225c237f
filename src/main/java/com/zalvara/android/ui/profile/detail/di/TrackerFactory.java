/*
 * Produces the MostPreferredDispatcher from three inputs: an AppPreferenceHelper, a
 * SnowPlowBatchTracker and a SnowPlowRealtimeTracker. get() resolves each provider and passes the
 * results to the module's provideSnowPlowTracker, whose return value becomes the result after a
 * null check. No provider is queried until get() runs, and each get() queries all three again.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.tracking.MostPreferredDispatcher;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements dagger.internal.Factory<MostPreferredDispatcher> {
    private final ProfileDetailModule module;
    /**
     * The three providers are read in declaration order: the preference helper, then the batch
     * tracker, then the realtime tracker.
     */
    private final Provider<AppPreferenceHelper> preferenceHelperProvider;
    private final Provider<SnowPlowBatchTracker> batchTrackerProvider;
    private final Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider;

    /**
     * Only stores the module and the three providers; no tracker is created or resolved here.
     */
    public TrackerFactory(ProfileDetailModule profileDetailModule,
                          Provider<AppPreferenceHelper> preferenceHelperProvider,
                          Provider<SnowPlowBatchTracker> batchTrackerProvider,
                          Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider) {
        this.module = profileDetailModule;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.batchTrackerProvider = batchTrackerProvider;
        this.realtimeTrackerProvider = realtimeTrackerProvider;
    }

    public static TrackerFactory create(ProfileDetailModule profileDetailModule,
                                        Provider<AppPreferenceHelper> preferenceHelperProvider,
                                        Provider<SnowPlowBatchTracker> batchTrackerProvider,
                                        Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider) {
        return new TrackerFactory(profileDetailModule, preferenceHelperProvider, batchTrackerProvider, realtimeTrackerProvider);
    }

    /**
     * The batch and realtime trackers are distinct types, so swapping them in a call fails to
     * compile. Only the module's result is null-checked, so null inputs reach
     * provideSnowPlowTracker unchecked, and a null result throws NullPointerException with the
     * message shown.
     */
    public static MostPreferredDispatcher provideTracker(ProfileDetailModule profileDetailModule,
                                                         AppPreferenceHelper appPreferenceHelper,
                                                         SnowPlowBatchTracker batchTracker,
                                                         SnowPlowRealtimeTracker realtimeTracker) {
        return Preconditions.checkNotNull(profileDetailModule.provideSnowPlowTracker(appPreferenceHelper, batchTracker, realtimeTracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MostPreferredDispatcher get() {
        // Arguments are evaluated left to right. If the batch tracker provider throws, the
        // realtime tracker provider is never called and the module is not reached.
        return provideTracker(module,
                preferenceHelperProvider.get(),
                batchTrackerProvider.get(),
                realtimeTrackerProvider.get());
    }
}
