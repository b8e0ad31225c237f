package com.zalvara.android.ui.rog.idproof;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the view model factory field on the failed selfie fragment.
 */
public final class RogFailedSelfieFragmentInjector implements MembersInjector<ROGFailedSelfieVerificationFragment> {
  public static void injectViewModelFactory(ROGFailedSelfieVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
