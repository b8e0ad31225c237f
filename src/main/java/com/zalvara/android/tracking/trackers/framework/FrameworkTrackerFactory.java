/*
 * Builds a TrackingTracker around a TrackerManager taken from the injected provider; the provider
 * is consulted on every get(), not when the factory is made, and create() is simply a static route
 * to the constructor.
 */
package com.zalvara.android.tracking.trackers.framework;

import javax.inject.Provider;

import com.zalvara.android.tracking.events.TrackerManager;

import dagger.internal.Factory;

public final class FrameworkTrackerFactory implements Factory<TrackingTracker> {
  private final Provider<TrackerManager> dependencyProvider;

  public FrameworkTrackerFactory(Provider<TrackerManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static FrameworkTrackerFactory create(Provider<TrackerManager> dependencyProvider) {
    return new FrameworkTrackerFactory(dependencyProvider);
  }

  @Override
  public TrackingTracker get() {
    return new TrackingTracker(dependencyProvider.get());
  }
}
