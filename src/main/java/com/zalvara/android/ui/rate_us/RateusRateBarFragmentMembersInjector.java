/*
 * Assigns the tracker that RateusRateBarFragment uses to dispatch its single rating event.
 */
package com.zalvara.android.ui.rate_us;

import com.zalvara.android.tracking.events.TrackerManager;

public final class RateusRateBarFragmentMembersInjector {
  public static void injectTracker(RateusRateBarFragment instance, TrackerManager tracker) {
    instance.tracker = tracker;
  }
}
