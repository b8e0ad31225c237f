/*
 * Dagger factory that builds ExitIntentTrackingUseCase from a project-tracking provider and a
 * SnowPlowKafkaTracker provider.
 */
package com.zalvara.android.utils.tracking;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class ExitIntentTrackingUseCase_Factory implements Factory<ExitIntentTrackingUseCase> {
  private final Provider<IProjectTracking> projectTrackingProvider;

  private final Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider;

  public ExitIntentTrackingUseCase_Factory (Provider<IProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider) {
    this.projectTrackingProvider = projectTrackingProvider;
    this.snowPlowKafkaTrackerProvider = snowPlowKafkaTrackerProvider;
  }

  @Override
  public ExitIntentTrackingUseCase get() {
    return new ExitIntentTrackingUseCase(projectTrackingProvider.get(), snowPlowKafkaTrackerProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() runs.
   */
  public static ExitIntentTrackingUseCase_Factory create(
      Provider<IProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider) {
    return new ExitIntentTrackingUseCase_Factory(projectTrackingProvider, snowPlowKafkaTrackerProvider);
  }

  /**
   * Builds the use case straight from ready-made dependencies, with no provider lookup.
   */
  public static ExitIntentTrackingUseCase newInstance(
      IProjectTracking projectTracking, SnowPlowKafkaTracker snowPlowKafkaTracker) {
    return new ExitIntentTrackingUseCase(projectTracking, snowPlowKafkaTracker);
  }
}
