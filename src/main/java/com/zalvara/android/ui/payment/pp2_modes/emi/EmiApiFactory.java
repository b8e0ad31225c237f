/*
 * A Dagger-style factory: get() asks its provider for the current Retrofit on each call and wraps
 * it in a new EmiDetailsApi. newInstance does the same from a Retrofit passed in directly.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the EMI details API over the app's Retrofit.
 */
public final class EmiApiFactory implements Factory<EmiDetailsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EmiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmiDetailsApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static EmiApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new EmiApiFactory(retrofitProvider);
  }

  public static EmiDetailsApi newInstance(Retrofit retrofit) {
    return new EmiDetailsApi(retrofit);
  }
}
