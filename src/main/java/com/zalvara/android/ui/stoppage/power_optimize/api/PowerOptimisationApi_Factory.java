/*
 * Dagger factory that builds a PowerOptimisationApi from the Retrofit instance its provider
 * supplies. get() resolves Retrofit at call time and passes it to newInstance, so each call
 * constructs a new API object.
 */
package com.zalvara.android.ui.stoppage.power_optimize.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PowerOptimisationApi_Factory implements Factory<PowerOptimisationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PowerOptimisationApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PowerOptimisationApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static PowerOptimisationApi_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PowerOptimisationApi_Factory(retrofitProvider);
  }

  public static PowerOptimisationApi newInstance(Retrofit retrofit) {
    return new PowerOptimisationApi(retrofit);
  }
}
