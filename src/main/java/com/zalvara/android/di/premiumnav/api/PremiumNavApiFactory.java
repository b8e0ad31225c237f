/*
 * Builds a PremiumBottomNavRepository from an Android Context, a Retrofit instance, a provider of
 * string header maps and the preference helper. get() resolves the context, Retrofit and
 * preference helper and constructs a new repository on each call.
 */
package com.zalvara.android.di.premiumnav.api;

import android.content.Context;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PremiumNavApiFactory implements Factory<PremiumBottomNavRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * This provider is forwarded as is, so resolving the header map is left to the repository.
   * Depending on the binding, each of its calls can yield a different map.
   */
  private final Provider<Map<String, String>> headersProvider;

  private final Provider<AppPreferenceHelper> prefsHelperProvider;

  public PremiumNavApiFactory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider,
      Provider<AppPreferenceHelper> prefsHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public PremiumBottomNavRepository get() {
    // The headers provider itself is handed over, not a resolved map.
    return new PremiumBottomNavRepository(contextProvider.get(), retrofitProvider.get(), headersProvider, prefsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in order.
   */
  public static PremiumNavApiFactory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider,
      Provider<AppPreferenceHelper> prefsHelperProvider) {
    return new PremiumNavApiFactory(contextProvider, retrofitProvider, headersProvider, prefsHelperProvider);
  }
}
