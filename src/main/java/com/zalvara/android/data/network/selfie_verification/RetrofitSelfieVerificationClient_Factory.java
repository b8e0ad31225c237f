/*
 * Dagger factory that builds a RetrofitSelfieVerificationClient from a Retrofit provider, either
 * as an injected factory instance or through the static create and newInstance helpers.
 */
package com.zalvara.android.data.network.selfie_verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitSelfieVerificationClient_Factory implements Factory<RetrofitSelfieVerificationClient> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSelfieVerificationClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitSelfieVerificationClient get() {
    // Resolves the Retrofit provider and builds a new client on every call; this class keeps no
    // cached instance.
    return new RetrofitSelfieVerificationClient(retrofitProvider.get());
  }

  public static RetrofitSelfieVerificationClient_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitSelfieVerificationClient_Factory(retrofitProvider);
  }

  public static RetrofitSelfieVerificationClient newInstance(Retrofit retrofit) {
    return new RetrofitSelfieVerificationClient(retrofit);
  }
}
