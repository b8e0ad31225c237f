/*
 * Assigns a TrackerManager to a BaseActivity's package-private tracker field, reachable because
 * both share a package.
 */
package com.zalvara.android.ui.base;

import com.zalvara.android.tracking.events.TrackerManager;


public final class BaseActivityMembersInjector {
  public static void injectTracker(BaseActivity instance, TrackerManager tracker) {
    instance.tracker = tracker;
  }
}
