/*
 * Assigns the given factory straight to EmiPaymentView's viewModelFactory field; the private
 * constructor leaves only this static setter.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi;

import androidx.lifecycle.ViewModelProvider;

/** Sets EmiPaymentView's injected field. */
public final class EmiPaymentView_MembersInjector {
  private EmiPaymentView_MembersInjector() {
  }

  public static void injectViewModelFactory(EmiPaymentView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
