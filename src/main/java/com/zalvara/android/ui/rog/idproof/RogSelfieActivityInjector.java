/*
 * Dagger member injector that writes a ViewModelProvider.Factory straight into a
 * RogSelfieVerificationActivity field.
 */
package com.zalvara.android.ui.rog.idproof;

import androidx.lifecycle.ViewModelProvider;

public final class RogSelfieActivityInjector {
  public static void injectViewModelFactory(RogSelfieVerificationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
