/*
 * A single static setter assigns the view model factory straight onto a
 * MatchPoolSingleSelectionsDialogFragment field, so that field must be visible within this
 * package.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;

/** Sets the fields of MatchPoolSingleSelectionsDialogFragment that the component injects. */
public final class MatchPoolSingleSelectionsDialogFragment_MembersInjector {
  private MatchPoolSingleSelectionsDialogFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(MatchPoolSingleSelectionsDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
