package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter;

import androidx.lifecycle.r0;

/**
 * Writes the view-model factory straight into the fragment's field; the field is only set once
 * this static method has been called.
 */
public final class MatchPoolIncomeSelectionFragmentInjector implements k.a<MatchPoolIncomeSelectionFragment> {
  public static void injectViewModelFactory(MatchPoolIncomeSelectionFragment instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
