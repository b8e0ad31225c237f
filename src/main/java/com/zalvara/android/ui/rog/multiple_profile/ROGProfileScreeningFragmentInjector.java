package com.zalvara.android.ui.rog.multiple_profile;

import androidx.lifecycle.r0;

public final class ROGProfileScreeningFragmentInjector implements k.a<ROGProfileScreeningFragment> {
  public static void injectViewModelFactory(ROGProfileScreeningFragment fragment,
      r0.b viewModelFactory) {
    // Writes the field directly, replacing any earlier factory; it must be set before the fragment
    // uses it.
    fragment.viewModelFactory = viewModelFactory;
  }
}
