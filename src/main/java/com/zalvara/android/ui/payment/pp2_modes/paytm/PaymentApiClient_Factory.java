/*
 * Supplies PaymentApiClient by reading the Retrofit instance from its provider on each get() and
 * passing it to newInstance, which constructs the client; create() only wraps the provider.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the payment API client over the app's Retrofit.
 */
public final class PaymentApiClient_Factory implements Factory<PaymentApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiClient get() {
    // Builds a new client on every call; whether the Retrofit inside is shared depends on its
    // provider.
    return newInstance(retrofitProvider.get());
  }

  public static PaymentApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentApiClient_Factory(retrofitProvider);
  }

  public static PaymentApiClient newInstance(Retrofit retrofit) {
    return new PaymentApiClient(retrofit);
  }
}
