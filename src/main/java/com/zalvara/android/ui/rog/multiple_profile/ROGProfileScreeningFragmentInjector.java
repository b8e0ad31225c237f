package com.zalvara.android.ui.rog.multiple_profile;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

public final class ROGProfileScreeningFragmentInjector implements MembersInjector<ROGProfileScreeningFragment> {
  public static void injectViewModelFactory(ROGProfileScreeningFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, replacing any earlier factory; it must be set before the fragment
    // uses it.
    fragment.viewModelFactory = viewModelFactory;
  }
}
