/*
 * Single static setter that gives a MatchPoolSingleSelectionsDialogFragment its
 * ViewModelProvider.Factory by writing the field directly, replacing any earlier value.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;

public final class MatchPoolSingleSelectionsMembersInjector {

  public static void injectViewModelFactory(MatchPoolSingleSelectionsDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
