/*
 * Builds a new NotificationTracker per get() call, wrapping the SnowPlowKafkaTracker its provider
 * returns at that moment. create() only calls the constructor.
 */
package com.zalvara.android.tracking2;

import javax.inject.Provider;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import dagger.internal.Factory;

public final class EventFactory implements Factory<NotificationTracker> {
  private final Provider<SnowPlowKafkaTracker> provider;

  public EventFactory(Provider<SnowPlowKafkaTracker> provider) {
    this.provider = provider;
  }

  @Override
  public NotificationTracker get() {
    return new NotificationTracker(provider.get());
  }

  public static EventFactory create(Provider<SnowPlowKafkaTracker> provider) {
    return new EventFactory(provider);
  }
}
