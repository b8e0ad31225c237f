/*
 * Writes a ViewModelProvider.Factory straight into a ROGProfileScreeningFragment's
 * viewModelFactory field, which must therefore be visible within this package.
 */
package com.zalvara.android.ui.rog.multiple_profile;

import androidx.lifecycle.ViewModelProvider;

public final class ROGProfileScreeningFragmentInjector {
  public static void injectViewModelFactory(ROGProfileScreeningFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
