package com.zalvara.android.tracking2;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import dagger.internal.Factory;

/**
 * Resolves the tracker from the provider at each get(), so a new handler is created per call
 * around whatever instance the provider returns.
 */
public final class TrackerFactory implements Factory<NonMandatoryNotificationHandler> {
  private final m.a.a<SnowPlowKafkaTracker> provider;

  public TrackerFactory(m.a.a<SnowPlowKafkaTracker> provider) {
    this.provider = provider;
  }

  @Override
  public NonMandatoryNotificationHandler get() {
    return new NonMandatoryNotificationHandler(provider.get());
  }

  public static TrackerFactory create(m.a.a<SnowPlowKafkaTracker> provider) {
    return new TrackerFactory(provider);
  }
}
