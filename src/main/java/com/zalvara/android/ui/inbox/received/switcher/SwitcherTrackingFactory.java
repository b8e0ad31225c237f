/*
 * The get method asks both providers for their values at the moment it is called, so each tracking
 * object gets whatever tracker and project tracking they hand out then. Neither the constructor
 * nor create fetches anything; they only keep the providers.
 */
package com.zalvara.android.ui.inbox.received.switcher;

import com.zalvara.android.utils.tracking.IProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SwitcherKibanaTracking from the Kafka tracker and the project
 * tracking on every get().
 */
public final class SwitcherTrackingFactory implements Factory<SwitcherKibanaTracking> {
  /**
   * A provider rather than an instance, so nothing is fetched until get runs.
   */
  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  private final Provider<IProjectTracking> projectTrackingProvider;

  public SwitcherTrackingFactory(Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<IProjectTracking> projectTrackingProvider) {
    this.kafkaTrackerProvider = kafkaTrackerProvider;
    this.projectTrackingProvider = projectTrackingProvider;
  }

  /**
   * Does the same as the constructor; it is the static entry point the component can use.
   */
  public static SwitcherTrackingFactory create(Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<IProjectTracking> projectTrackingProvider) {
    return new SwitcherTrackingFactory(kafkaTrackerProvider, projectTrackingProvider);
  }

  @Override
  public SwitcherKibanaTracking get() {
    // Two calls build two tracking objects, which share a tracker only if its provider returns the
    // same one each time.
    return new SwitcherKibanaTracking(kafkaTrackerProvider.get(), projectTrackingProvider.get());
  }
}
