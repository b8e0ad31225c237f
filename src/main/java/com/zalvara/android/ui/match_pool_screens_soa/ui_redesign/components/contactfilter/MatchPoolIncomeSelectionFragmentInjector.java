/*
 * Writes the given ViewModel factory straight into the fragment's viewModelFactory field, with no
 * checks, so it must run before the fragment reads that field.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter;

import androidx.lifecycle.ViewModelProvider;

public final class MatchPoolIncomeSelectionFragmentInjector {
  public static void injectViewModelFactory(MatchPoolIncomeSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
