/*
 * Dagger factory for EmiDetailsViewModel. create() wraps the two providers. Each get() draws an
 * EmiPaymentSource and an AppExecutors from them and hands both to newInstance, which calls the
 * constructor, so no view model is ever reused.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi;

import com.melvozo.helpers.executors.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the EMI details view model; each get() returns a new instance.
 */
public final class EmiViewModelFactory implements Factory<EmiDetailsViewModel> {
  private final Provider<EmiPaymentSource> logicProvider;

  private final Provider<AppExecutors> executorsProvider;

  public EmiViewModelFactory(Provider<EmiPaymentSource> logicProvider, Provider<AppExecutors> executorsProvider) {
    this.logicProvider = logicProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public EmiDetailsViewModel get() {
    // The arguments go in the constructor's order: the payment source first, then the executors.
    return newInstance(logicProvider.get(), executorsProvider.get());
  }

  public static EmiViewModelFactory create(Provider<EmiPaymentSource> logicProvider, Provider<AppExecutors> executorsProvider) {
    return new EmiViewModelFactory(logicProvider, executorsProvider);
  }

  public static EmiDetailsViewModel newInstance(EmiPaymentSource logic, AppExecutors executors) {
    return new EmiDetailsViewModel(logic, executors);
  }
}
