/*
 * Dagger factory for BannerTracking: get asks the stored TrackerManager provider for a value and
 * passes it through newInstance to the BannerTracking constructor. No instance is cached, so each
 * get builds a new BannerTracking.
 */
package com.zalvara.android.ui.matches.revamp.data;

import com.zalvara.android.tracking.events.TrackerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerTracking_Factory implements Factory<BannerTracking> {
  private final Provider<TrackerManager> trackerProvider;

  public BannerTracking_Factory(Provider<TrackerManager> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static BannerTracking_Factory create(Provider<TrackerManager> trackerProvider) {
    return new BannerTracking_Factory(trackerProvider);
  }

  public static BannerTracking newInstance(TrackerManager trackerManager) {
    return new BannerTracking(trackerManager);
  }

  @Override
  public BannerTracking get() {
    return newInstance(trackerProvider.get());
  }
}
