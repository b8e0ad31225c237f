/*
 * Supplies ZalvaraCaresBoosterRepository instances for Dagger from a preference helper, a Retrofit
 * instance and a provider of string header maps. The first two are resolved each time get runs.
 * The header provider is passed through without being called.
 */
package com.zalvara.android.di.payment.source.api;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentServiceFactory implements Factory<ZalvaraCaresBoosterRepository> {
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stored and forwarded as a provider, so the repository decides when to obtain a header map.
   */
  private final Provider<Map<String, String>> headersProvider;

  public PaymentServiceFactory(Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  public static PaymentServiceFactory create(Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider) {
    return new PaymentServiceFactory(preferenceHelperProvider, retrofitProvider, headersProvider);
  }

  @Override
  public ZalvaraCaresBoosterRepository get() {
    // The argument order is preference helper, Retrofit, headers. PaymentApiFactory puts Retrofit
    // first instead.
    return new ZalvaraCaresBoosterRepository(preferenceHelperProvider.get(), retrofitProvider.get(), headersProvider);
  }
}
