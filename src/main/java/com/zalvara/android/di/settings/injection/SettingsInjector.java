/*
 * Sets a ProfileSettingsView's tracker field directly from the given ZalvaraLiveTracker.
 */
package com.zalvara.android.di.settings.injection;

import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker;

public final class SettingsInjector {
  public static void injectSettings(ProfileSettingsView instance, ZalvaraLiveTracker settings) {
    // A null instance throws NullPointerException here.
    instance.zalvaraLiveTracker = settings;
  }
}
