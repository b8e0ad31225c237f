/*
 * Builds a new NonMandatoryNotificationHandler per get() call around the SnowPlowKafkaTracker its
 * provider returns then. It takes the same single dependency as the EventFactory beside it.
 */
package com.zalvara.android.tracking2;

import javax.inject.Provider;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import dagger.internal.Factory;

public final class TrackerFactory implements Factory<NonMandatoryNotificationHandler> {
  private final Provider<SnowPlowKafkaTracker> provider;

  public TrackerFactory(Provider<SnowPlowKafkaTracker> provider) {
    this.provider = provider;
  }

  @Override
  public NonMandatoryNotificationHandler get() {
    return new NonMandatoryNotificationHandler(provider.get());
  }

  public static TrackerFactory create(Provider<SnowPlowKafkaTracker> provider) {
    return new TrackerFactory(provider);
  }
}
