/*
 * Supplies OrderSummaryRepository instances for Dagger. Each one is built from an
 * AppPreferenceHelper and an OrderSummaryApi, both resolved from their providers when get runs.
 */
package com.zalvara.android.di.payment.source;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.payment.source.api.OrderSummaryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSourceFactory implements Factory<OrderSummaryRepository> {
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  /**
   * Yields the OrderSummaryApi passed as the repository's second constructor argument.
   */
  private final Provider<OrderSummaryApi> dataSourceProvider;

  public PaymentSourceFactory(Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<OrderSummaryApi> dataSourceProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static PaymentSourceFactory create(Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<OrderSummaryApi> dataSourceProvider) {
    return new PaymentSourceFactory(preferenceHelperProvider, dataSourceProvider);
  }

  @Override
  public OrderSummaryRepository get() {
    // Each call resolves both providers again and returns a separate repository.
    return new OrderSummaryRepository(preferenceHelperProvider.get(), dataSourceProvider.get());
  }
}
