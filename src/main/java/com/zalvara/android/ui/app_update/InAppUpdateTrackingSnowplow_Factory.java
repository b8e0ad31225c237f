/*
 * Dagger factory for InAppUpdateTrackingSnowplow. It holds providers for a batch, a realtime and a
 * Kafka Snowplow tracker, and on each get() resolves all three and passes them to newInstance,
 * which can also be called directly with ready-made trackers.
 */
package com.zalvara.android.ui.app_update;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdateTrackingSnowplow_Factory implements Factory<InAppUpdateTrackingSnowplow> {
  /**
   * The three tracker providers stay unresolved until get() runs, so building the factory does not
   * create or look up any tracker.
   */
  private final Provider<SnowPlowBatchTracker> snowPlowTrackerProvider;

  private final Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider;

  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  public InAppUpdateTrackingSnowplow_Factory(
      Provider<SnowPlowBatchTracker> snowPlowTrackerProvider,
      Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
    this.snowPlowRealtimeTrackerProvider = snowPlowRealtimeTrackerProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
  }

  public static InAppUpdateTrackingSnowplow_Factory create(
      Provider<SnowPlowBatchTracker> snowPlowTrackerProvider,
      Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    return new InAppUpdateTrackingSnowplow_Factory(snowPlowTrackerProvider, snowPlowRealtimeTrackerProvider, kafkaTrackerProvider);
  }

  /**
   * Arguments are positional and must stay in the order batch, realtime, Kafka to match the
   * InAppUpdateTrackingSnowplow constructor; get() passes them in that same order.
   */
  public static InAppUpdateTrackingSnowplow newInstance(SnowPlowBatchTracker snowPlowTracker,
      SnowPlowRealtimeTracker snowPlowRealtimeTracker, SnowPlowKafkaTracker kafkaTracker) {
    return new InAppUpdateTrackingSnowplow(snowPlowTracker, snowPlowRealtimeTracker, kafkaTracker);
  }

  @Override
  public InAppUpdateTrackingSnowplow get() {
    return newInstance(snowPlowTrackerProvider.get(), snowPlowRealtimeTrackerProvider.get(), kafkaTrackerProvider.get());
  }
}
