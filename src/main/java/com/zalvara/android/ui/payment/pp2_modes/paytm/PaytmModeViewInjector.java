package com.zalvara.android.ui.payment.pp2_modes.paytm;

import androidx.lifecycle.ViewModelProvider;

/** Sets the fields of PaytmModeView that the component injects. */
public final class PaytmModeViewInjector {
  private PaytmModeViewInjector() {
  }

  public static void injectViewModelFactory(PaytmModeView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
