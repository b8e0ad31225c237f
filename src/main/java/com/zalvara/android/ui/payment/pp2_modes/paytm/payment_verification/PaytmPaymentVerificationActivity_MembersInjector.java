/*
 * Assigns the factory directly to the activity's field, so that field cannot be private, and the
 * activity must not read it before this call.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification;

import androidx.lifecycle.ViewModelProvider;

/** Sets PaytmPaymentVerificationActivity's injected field. */
public final class PaytmPaymentVerificationActivity_MembersInjector {
  private PaytmPaymentVerificationActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(PaytmPaymentVerificationActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
