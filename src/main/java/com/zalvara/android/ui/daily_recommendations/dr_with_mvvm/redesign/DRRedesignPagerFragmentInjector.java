package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign;

import androidx.lifecycle.ViewModelProvider;

/** Sets the fields of DRRedesignPagerFragment that the component injects. */
public final class DRRedesignPagerFragmentInjector {
  private DRRedesignPagerFragmentInjector() {
  }

  public static void injectViewModelFactory(DRRedesignPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
