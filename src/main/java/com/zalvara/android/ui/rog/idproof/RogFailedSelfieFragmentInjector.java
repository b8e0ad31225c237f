/*
 * Dagger member injector that writes a ViewModelProvider.Factory straight into a
 * ROGFailedSelfieVerificationFragment field.
 */
package com.zalvara.android.ui.rog.idproof;

import androidx.lifecycle.ViewModelProvider;

public final class RogFailedSelfieFragmentInjector {
  public static void injectViewModelFactory(ROGFailedSelfieVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
