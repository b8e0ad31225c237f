package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components;

import androidx.lifecycle.r0;

public final class MatchPoolRedesignScreenFragmentInjector
    implements k.a<MatchPoolRedesignScreenFragment> {
  /**
   * Sets the field directly, so the field must stay non-private and be set before the fragment
   * first asks for a view model.
   */
  public static void injectViewModelFactory(MatchPoolRedesignScreenFragment instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
