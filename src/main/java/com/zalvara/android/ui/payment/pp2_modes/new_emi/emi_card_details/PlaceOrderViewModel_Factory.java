/*
 * Dagger factory for PlaceOrderViewModel. Each get() draws a CardDetailsLogic and an AppExecutors
 * from the stored providers and passes them to newInstance, which calls the constructor. The view
 * model is never cached here; the same logic object is shared only if its binding shares it.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details;

import com.melvozo.helpers.executors.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the place order view model; each get() returns a new instance.
 */
public final class PlaceOrderViewModel_Factory implements Factory<PlaceOrderViewModel> {
  private final Provider<CardDetailsLogic> logicProvider;

  private final Provider<AppExecutors> executorsProvider;

  public PlaceOrderViewModel_Factory(Provider<CardDetailsLogic> logicProvider, Provider<AppExecutors> executorsProvider) {
    this.logicProvider = logicProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public PlaceOrderViewModel get() {
    // The logic goes first and the executors second, matching the constructor.
    return newInstance(logicProvider.get(), executorsProvider.get());
  }

  public static PlaceOrderViewModel_Factory create(Provider<CardDetailsLogic> logicProvider, Provider<AppExecutors> executorsProvider) {
    return new PlaceOrderViewModel_Factory(logicProvider, executorsProvider);
  }

  public static PlaceOrderViewModel newInstance(CardDetailsLogic logic, AppExecutors executors) {
    return new PlaceOrderViewModel(logic, executors);
  }
}
