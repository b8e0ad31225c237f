/*
 * Supplies PartnerPreferencesRepository objects built from a Retrofit instance and an
 * IPreferenceHelper. ApiServiceFactory builds ContactFilterRepository from the same two inputs.
 */
package com.zalvara.android.di.matchpool.network;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientFactory implements Factory<PartnerPreferencesRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ApiClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PartnerPreferencesRepository get() {
    // Retrofit is fetched before the preference helper on each call, and a new repository is
    // returned every time. Whether the Retrofit client is shared depends on how its provider is
    // bound.
    return new PartnerPreferencesRepository(
        retrofitProvider.get(), preferenceHelperProvider.get());
  }

  public static ApiClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ApiClientFactory(retrofitProvider, preferenceHelperProvider);
  }
}
