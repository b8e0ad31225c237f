package com.zalvara.android.ui.stoppage.power_optimize.api;

import dagger.internal.Factory;

import m.a.a;

import retrofit2.Retrofit;

/**
 * Supplies a new PowerOptimisationApi on each get(), built from the Retrofit the provider returns
 * at that moment.
 */
public final class PowerOptimisationApi_Factory implements Factory<PowerOptimisationApi> {
  private final a<Retrofit> retrofitProvider;

  public PowerOptimisationApi_Factory(a<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PowerOptimisationApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static PowerOptimisationApi_Factory create(a<Retrofit> retrofitProvider) {
    return new PowerOptimisationApi_Factory(retrofitProvider);
  }

  public static PowerOptimisationApi newInstance(Retrofit retrofit) {
    return new PowerOptimisationApi(retrofit);
  }
}
