/*
 * Dagger factory that builds a ViewContactAPI from a Retrofit client, an AppPreferenceHelper and a
 * provider of a header map. The constructor takes the providers in a different order from the
 * field declarations, and create() and newInstance() keep the constructor's order: Retrofit, then
 * preferences, then the header map provider.
 */
package com.zalvara.android.data.network.soa_api.view_contact;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ViewContactAPI_Factory implements Factory<ViewContactAPI> {
  private final Provider<Map<String, String>> soaHeaderBundleProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ViewContactAPI_Factory(Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.soaHeaderBundleProvider = soaHeaderBundleProvider;
  }

  @Override
  public ViewContactAPI get() {
    // Retrofit and AppPreferenceHelper are resolved on each get(), while soaHeaderBundleProvider
    // is passed as a Provider, so ViewContactAPI gets the provider and not one resolved map.
    return newInstance(retrofitProvider.get(), appPreferenceHelperProvider.get(), soaHeaderBundleProvider);
  }

  public static ViewContactAPI_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new ViewContactAPI_Factory(retrofitProvider, appPreferenceHelperProvider, soaHeaderBundleProvider);
  }

  public static ViewContactAPI newInstance(Retrofit retrofit, AppPreferenceHelper appPreferenceHelper,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new ViewContactAPI(retrofit, appPreferenceHelper, soaHeaderBundleProvider);
  }
}
