package com.zalvara.android.ui.rog.idproof;

import androidx.lifecycle.r0;

/**
 * Sets the view model factory field on the failed selfie fragment.
 */
public final class RogFailedSelfieFragmentInjector implements k.a<ROGFailedSelfieVerificationFragment> {
  public static void injectViewModelFactory(ROGFailedSelfieVerificationFragment instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
