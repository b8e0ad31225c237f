package com.zalvara.android.tracking2;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import dagger.internal.Factory;

/**
 * Each get() builds a new NotificationTracker from the tracker the provider supplies at that
 * moment.
 */
public final class EventFactory implements Factory<NotificationTracker> {
  private final m.a.a<SnowPlowKafkaTracker> provider;

  public EventFactory(m.a.a<SnowPlowKafkaTracker> provider) {
    this.provider = provider;
  }

  @Override
  public NotificationTracker get() {
    return new NotificationTracker(provider.get());
  }

  public static EventFactory create(m.a.a<SnowPlowKafkaTracker> provider) {
    return new EventFactory(provider);
  }
}
