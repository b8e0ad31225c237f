package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter;

import androidx.lifecycle.r0;

import com.zalvara.android.data.preference.AppPreferenceHelper;

/**
 * Sets the preference helper and view-model factory fields directly; neither field is set until
 * its method has been called.
 */
public final class MatchPoolRangeSelectionFragmentInjector implements k.a<MatchPoolRangeSelectionFragment> {
  public static void injectPreferenceHelper(MatchPoolRangeSelectionFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(MatchPoolRangeSelectionFragment instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
