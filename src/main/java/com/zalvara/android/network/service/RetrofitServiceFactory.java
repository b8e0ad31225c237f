/*
 * Builds a new ApiService around the Retrofit instance taken from its provider on every get()
 * call. The static create only forwards to the constructor.
 */
package com.zalvara.android.network.service;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RetrofitServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(retrofitProvider);
  }

  @Override
  public ApiService get() {
    return new ApiService(retrofitProvider.get());
  }
}
