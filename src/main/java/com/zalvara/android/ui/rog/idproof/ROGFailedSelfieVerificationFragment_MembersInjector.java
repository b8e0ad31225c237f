/*
 * Writes a view model factory straight into the fragment's field through one static method; the
 * private constructor means the class is never instantiated.
 */
package com.zalvara.android.ui.rog.idproof;

import androidx.lifecycle.ViewModelProvider;

/** Sets ROGFailedSelfieVerificationFragment's injected field. */
public final class ROGFailedSelfieVerificationFragment_MembersInjector {
  private ROGFailedSelfieVerificationFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(ROGFailedSelfieVerificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
