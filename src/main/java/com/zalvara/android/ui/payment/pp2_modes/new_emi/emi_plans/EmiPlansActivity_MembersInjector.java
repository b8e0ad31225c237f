/*
 * Sets EmiPlansActivity's viewModelFactory field directly from the given factory; the private
 * constructor leaves only the static setter.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans;

import androidx.lifecycle.ViewModelProvider;

/** Sets EmiPlansActivity's injected field. */
public final class EmiPlansActivity_MembersInjector {
  private EmiPlansActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(EmiPlansActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
