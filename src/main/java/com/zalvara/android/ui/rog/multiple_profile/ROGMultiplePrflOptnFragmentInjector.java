/*
 * Writes a ViewModelProvider.Factory straight into a ROGMultiplePrflOptnFragment's
 * viewModelFactory field, which must therefore be visible within this package.
 */
package com.zalvara.android.ui.rog.multiple_profile;

import androidx.lifecycle.ViewModelProvider;

public final class ROGMultiplePrflOptnFragmentInjector {
  public static void injectViewModelFactory(ROGMultiplePrflOptnFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
