/*
 * One static setter writes the view model factory into the fragment. The private constructor keeps
 * the class from being instantiated.
 */
package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type;

import androidx.lifecycle.ViewModelProvider;

/** Sets DRRedesignMultiTypePagerFragment's injected field. */
public final class DRRedesignMultiTypePagerFragmentInjector {
  private DRRedesignMultiTypePagerFragmentInjector() {
  }

  public static void injectViewModelFactory(DRRedesignMultiTypePagerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
