/*
 * Static setter that writes the given ViewModelProvider.Factory straight into
 * AutoSubscriptionSettingsActivity's viewModelFactory field. It must run before the activity reads
 * that field.
 */
package com.zalvara.android.ui.setting.auto_subscription;

import androidx.lifecycle.ViewModelProvider;

/** Sets AutoSubscriptionSettingsActivity's injected field. */
public final class AutoSubscriptionSettingsActivity_MembersInjector {
  private AutoSubscriptionSettingsActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(AutoSubscriptionSettingsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
