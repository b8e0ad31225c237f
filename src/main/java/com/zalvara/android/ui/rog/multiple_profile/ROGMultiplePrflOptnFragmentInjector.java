package com.zalvara.android.ui.rog.multiple_profile;

import androidx.lifecycle.r0;

public final class ROGMultiplePrflOptnFragmentInjector implements k.a<ROGMultiplePrflOptnFragment> {
  public static void injectViewModelFactory(ROGMultiplePrflOptnFragment fragment,
      r0.b viewModelFactory) {
    // Writes the field directly, so it replaces any factory set before and must run before the
    // fragment reads it.
    fragment.viewModelFactory = viewModelFactory;
  }
}
