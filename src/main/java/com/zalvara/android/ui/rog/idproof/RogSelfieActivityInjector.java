package com.zalvara.android.ui.rog.idproof;

import androidx.lifecycle.r0;

/**
 * Sets the view model factory field on the selfie verification activity.
 */
public final class RogSelfieActivityInjector implements k.a<RogSelfieVerificationActivity> {
  public static void injectViewModelFactory(RogSelfieVerificationActivity instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
