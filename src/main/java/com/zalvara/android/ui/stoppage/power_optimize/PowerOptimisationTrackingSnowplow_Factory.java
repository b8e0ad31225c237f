/*
 * Implements Dagger's Factory for PowerOptimisationTrackingSnowplow, which is built from a batch
 * tracker, a realtime tracker and a Kafka tracker. get() pulls one tracker from each of the three
 * stored providers and hands them to newInstance, which calls the constructor in that same order.
 * create wraps providers into a factory without reading them, so no tracker is built until get()
 * runs.
 */
package com.zalvara.android.ui.stoppage.power_optimize;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerOptimisationTrackingSnowplow_Factory implements Factory<PowerOptimisationTrackingSnowplow> {
  private final Provider<SnowPlowBatchTracker> snowPlowTrackerProvider;

  private final Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider;

  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  public PowerOptimisationTrackingSnowplow_Factory(
      Provider<SnowPlowBatchTracker> snowPlowTrackerProvider,
      Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
    this.snowPlowRealtimeTrackerProvider = snowPlowRealtimeTrackerProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
  }

  @Override
  public PowerOptimisationTrackingSnowplow get() {
    return newInstance(snowPlowTrackerProvider.get(), snowPlowRealtimeTrackerProvider.get(), kafkaTrackerProvider.get());
  }

  public static PowerOptimisationTrackingSnowplow_Factory create(
      Provider<SnowPlowBatchTracker> snowPlowTrackerProvider,
      Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    return new PowerOptimisationTrackingSnowplow_Factory(snowPlowTrackerProvider, snowPlowRealtimeTrackerProvider, kafkaTrackerProvider);
  }

  /**
   * The argument order batch, realtime, Kafka must match the constructor. Because the three types
   * differ, a mix-up fails to compile rather than passing the wrong tracker.
   */
  public static PowerOptimisationTrackingSnowplow newInstance(
      SnowPlowBatchTracker snowPlowTracker, SnowPlowRealtimeTracker snowPlowRealtimeTracker,
      SnowPlowKafkaTracker kafkaTracker) {
    return new PowerOptimisationTrackingSnowplow(snowPlowTracker, snowPlowRealtimeTracker, kafkaTracker);
  }
}
