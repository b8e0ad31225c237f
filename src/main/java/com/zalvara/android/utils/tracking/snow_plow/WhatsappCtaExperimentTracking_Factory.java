package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new WhatsappCtaExperimentTracking from what its providers hand
 * out at that moment.
 */
public final class WhatsappCtaExperimentTracking_Factory implements Factory<WhatsappCtaExperimentTracking> {
  private final Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<SnowPlowBatchTracker> snowPlowBatchTrackerProvider;

  public WhatsappCtaExperimentTracking_Factory(Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<SnowPlowBatchTracker> snowPlowBatchTrackerProvider) {
    this.snowPlowRealtimeTrackerProvider = snowPlowRealtimeTrackerProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.snowPlowBatchTrackerProvider = snowPlowBatchTrackerProvider;
  }

  @Override
  public WhatsappCtaExperimentTracking get() {
    return newInstance(snowPlowRealtimeTrackerProvider.get(), appPreferenceHelperProvider.get(), snowPlowBatchTrackerProvider.get());
  }

  public static WhatsappCtaExperimentTracking_Factory create(Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<SnowPlowBatchTracker> snowPlowBatchTrackerProvider) {
    return new WhatsappCtaExperimentTracking_Factory(snowPlowRealtimeTrackerProvider, appPreferenceHelperProvider, snowPlowBatchTrackerProvider);
  }

  public static WhatsappCtaExperimentTracking newInstance(SnowPlowRealtimeTracker snowPlowRealtimeTracker, AppPreferenceHelper appPreferenceHelper, SnowPlowBatchTracker snowPlowBatchTracker) {
    return new WhatsappCtaExperimentTracking(snowPlowRealtimeTracker, appPreferenceHelper, snowPlowBatchTracker);
  }
}
