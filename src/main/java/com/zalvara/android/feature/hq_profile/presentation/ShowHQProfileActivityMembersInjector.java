/*
 * Static setters that place dependencies straight into fields of a ShowHQProfileActivity instance:
 * the preference helper goes to prefs, the HQProfileTracker to projectTracking and the
 * ViewModelProvider.Factory to viewModelFactory. Each setter writes one field and returns nothing.
 */
package com.zalvara.android.feature.hq_profile.presentation;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.hq_profile.HQProfileTracker;

public final class ShowHQProfileActivityMembersInjector {
  public static void injectPreferenceHelper(ShowHQProfileActivity instance,
      IPreferenceHelper preferenceHelper) {
    instance.prefs = preferenceHelper;
  }

  public static void injectHqProfilePresenter(ShowHQProfileActivity instance,
      HQProfileTracker hqProfilePresenter) {
    instance.projectTracking = hqProfilePresenter;
  }

  public static void injectViewModelFactory(ShowHQProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
