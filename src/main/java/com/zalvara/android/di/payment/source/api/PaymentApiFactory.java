/*
 * Supplies OrderSummaryApiClient instances for Dagger from a Retrofit instance, an
 * AppPreferenceHelper and a provider of string header maps. Retrofit and the preference helper are
 * resolved on every get call. The header provider is forwarded unchanged, so the client has to
 * fetch a header map itself.
 */
package com.zalvara.android.di.payment.source.api;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiFactory implements Factory<OrderSummaryApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<Map<String, String>> headersProvider;

  public PaymentApiFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<Map<String, String>> headersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.headersProvider = headersProvider;
  }

  public static PaymentApiFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<Map<String, String>> headersProvider) {
    return new PaymentApiFactory(retrofitProvider, preferenceHelperProvider, headersProvider);
  }

  @Override
  public OrderSummaryApiClient get() {
    // Unlike the first two arguments, headersProvider is not called here, so no header map is
    // produced when the client is created.
    return new OrderSummaryApiClient(retrofitProvider.get(), preferenceHelperProvider.get(), headersProvider);
  }
}
