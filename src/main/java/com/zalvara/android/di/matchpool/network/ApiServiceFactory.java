/*
 * Supplies ContactFilterRepository objects, built from a Retrofit instance and an
 * IPreferenceHelper. This is the network dependency that ContactFilterRepositoryFactory receives.
 */
package com.zalvara.android.di.matchpool.network;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ContactFilterRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ApiServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ContactFilterRepository get() {
    // Both providers are read again on each call, Retrofit first. This factory keeps no instance
    // of its own, so any sharing depends on the bindings behind those providers.
    return new ContactFilterRepository(retrofitProvider.get(), preferenceHelperProvider.get());
  }

  public static ApiServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ApiServiceFactory(retrofitProvider, preferenceHelperProvider);
  }
}
