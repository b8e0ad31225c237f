/*
 * Dagger factory that builds CrossPlatformProjectTracking from an IPreferenceHelper provider and a
 * SnowPlowKafkaTracker provider. get() resolves both providers and constructs a fresh instance
 * each time it is called. The static create method only stores the providers for later use. The
 * static newInstance method skips providers entirely and builds the tracker from dependencies the
 * caller supplies.
 */
package com.zalvara.android.utils.tracking.crossplatform_snow_plow;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class CrossPlatformProjectTracking_Factory implements Factory<CrossPlatformProjectTracking> {
  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  public CrossPlatformProjectTracking_Factory (
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
  }

  @Override
  public CrossPlatformProjectTracking get() {
    return new CrossPlatformProjectTracking(appPreferenceHelperProvider.get(), kafkaTrackerProvider.get());
  }

  public static CrossPlatformProjectTracking_Factory create(
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    return new CrossPlatformProjectTracking_Factory(appPreferenceHelperProvider, kafkaTrackerProvider);
  }

  public static CrossPlatformProjectTracking newInstance(
      IPreferenceHelper appPreferenceHelper, SnowPlowKafkaTracker kafkaTracker) {
    return new CrossPlatformProjectTracking(appPreferenceHelper, kafkaTracker);
  }
}
