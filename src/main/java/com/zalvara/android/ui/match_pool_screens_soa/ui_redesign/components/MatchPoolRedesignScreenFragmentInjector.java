/*
 * Member-injection helper that writes a ViewModelProvider.Factory straight into a
 * MatchPoolRedesignScreenFragment's field, replacing any value already there.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components;

import androidx.lifecycle.ViewModelProvider;

public final class MatchPoolRedesignScreenFragmentInjector {
  public static void injectViewModelFactory(MatchPoolRedesignScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
