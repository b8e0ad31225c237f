/*
 * Dagger factory that builds a new RogIdProofTracker on every get(), taking one value each from
 * the batch and the realtime SnowPlow tracker providers.
 */
package com.zalvara.android.ui.rog.idproof;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RogIdProofTrackerFactory implements Factory<RogIdProofTracker> {
  private final Provider<SnowPlowBatchTracker> batchTrackerProvider;

  private final Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider;

  public RogIdProofTrackerFactory(
      Provider<SnowPlowBatchTracker> batchTrackerProvider,
      Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider) {
    this.batchTrackerProvider = batchTrackerProvider;
    this.realtimeTrackerProvider = realtimeTrackerProvider;
  }

  /**
   * Only stores the providers; neither tracker is fetched until get() runs.
   */
  public static RogIdProofTrackerFactory create(
      Provider<SnowPlowBatchTracker> batchTrackerProvider,
      Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider) {
    return new RogIdProofTrackerFactory(batchTrackerProvider, realtimeTrackerProvider);
  }

  @Override
  public RogIdProofTracker get() {
    // The arguments follow the constructor's order: batch tracker first, then realtime tracker.
    return new RogIdProofTracker(batchTrackerProvider.get(), realtimeTrackerProvider.get());
  }
}
