/*
 * Supplies a range selection fragment with a preference helper and a ViewModel factory by
 * assigning its fields directly. Each method sets one field on its own, so the two calls can come
 * in either order.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;

public final class MatchPoolRangeSelectionFragmentInjector {
  public static void injectPreferenceHelper(MatchPoolRangeSelectionFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(MatchPoolRangeSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
