/*
 * Adapts a logic provider and an executors provider into a supplier of EmiPlansViewModel. get()
 * resolves both at call time and passes them to newInstance, the only place here that calls the
 * constructor.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans;

import com.melvozo.helpers.executors.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the EMI plans view model; each get() returns a new instance.
 */
public final class EmiPlansViewModel_Factory implements Factory<EmiPlansViewModel> {
  private final Provider<EmiPlansLogic> logicProvider;

  private final Provider<AppExecutors> executorsProvider;

  public EmiPlansViewModel_Factory(Provider<EmiPlansLogic> logicProvider, Provider<AppExecutors> executorsProvider) {
    this.logicProvider = logicProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public EmiPlansViewModel get() {
    return newInstance(logicProvider.get(), executorsProvider.get());
  }

  public static EmiPlansViewModel_Factory create(Provider<EmiPlansLogic> logicProvider, Provider<AppExecutors> executorsProvider) {
    return new EmiPlansViewModel_Factory(logicProvider, executorsProvider);
  }

  /**
   * Usable without the component, for example to build the view model from logic and executors
   * made by hand.
   */
  public static EmiPlansViewModel newInstance(EmiPlansLogic logic, AppExecutors executors) {
    return new EmiPlansViewModel(logic, executors);
  }
}
