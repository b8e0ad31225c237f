/*
 * Supplies PtpScreenViewModel instances for Dagger by resolving a PtpRepository and
 * AppCoroutineDispatchers from their providers on every get call. Each request therefore yields a
 * new view model.
 */
package com.zalvara.android.di.payment.dispatch;

import com.zalvara.android.di.payment.plans.PtpRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDispatcherFactory implements Factory<PtpScreenViewModel> {
  private final Provider<PtpRepository> planDataSourceProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public PaymentDispatcherFactory(Provider<PtpRepository> planDataSourceProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.planDataSourceProvider = planDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static PaymentDispatcherFactory create(Provider<PtpRepository> planDataSourceProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new PaymentDispatcherFactory(planDataSourceProvider, dispatchersProvider);
  }

  @Override
  public PtpScreenViewModel get() {
    // The repository comes first and the dispatchers second, matching the view model constructor's
    // parameter order.
    return new PtpScreenViewModel(planDataSourceProvider.get(), dispatchersProvider.get());
  }
}
