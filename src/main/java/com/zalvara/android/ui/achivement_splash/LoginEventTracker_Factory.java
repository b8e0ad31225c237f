/*
 * Hands out LoginEventTracker instances for Dagger: get() pulls a SnowPlowKafkaTracker from the
 * provider on each call and passes it to newInstance, so every call builds a new tracker. The
 * static create and newInstance let other generated code build the factory or the tracker
 * directly.
 */
package com.zalvara.android.ui.achivement_splash;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the login event tracker over the snowplow Kafka tracker.
 */
public final class LoginEventTracker_Factory implements Factory<LoginEventTracker> {
  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  public LoginEventTracker_Factory(Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    this.kafkaTrackerProvider = kafkaTrackerProvider;
  }

  @Override
  public LoginEventTracker get() {
    return newInstance(kafkaTrackerProvider.get());
  }

  public static LoginEventTracker_Factory create(Provider<SnowPlowKafkaTracker> kafkaTrackerProvider) {
    return new LoginEventTracker_Factory(kafkaTrackerProvider);
  }

  public static LoginEventTracker newInstance(SnowPlowKafkaTracker kafkaTracker) {
    return new LoginEventTracker(kafkaTracker);
  }
}
