package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;

/** Sets the fields of MatchPoolScreenFragment that the component injects. */
public final class MatchPoolScreenFragment_MembersInjector {
  private MatchPoolScreenFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(MatchPoolScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
