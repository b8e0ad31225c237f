/*
 * Dagger factory for AccountDeleteAPI that holds three providers. For each instance it resolves
 * the Retrofit and preference helper providers immediately, but hands the header map provider
 * through unresolved, so AccountDeleteAPI decides when to read headers.
 */
package com.zalvara.android.data.network.soa_api.account_delete;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountDeleteAPI_Factory implements Factory<AccountDeleteAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<Map<String, String>> soaHeaderBundleProvider;

  public AccountDeleteAPI_Factory(Provider<Retrofit> retrofitProvider,
                                  Provider<AppPreferenceHelper> appPreferenceHelperProvider,
                                  Provider<Map<String, String>> soaHeaderBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.soaHeaderBundleProvider = soaHeaderBundleProvider;
  }

  @Override
  public AccountDeleteAPI get() {
    // Calls get() on two providers per invocation and returns a new AccountDeleteAPI each time;
    // what those get() calls return depends on how each provider is bound. Because the header
    // provider is passed as is, headers are read when AccountDeleteAPI asks for them rather than
    // here.
    return new AccountDeleteAPI(retrofitProvider.get(), appPreferenceHelperProvider.get(), soaHeaderBundleProvider);
  }

  public static AccountDeleteAPI_Factory create(Provider<Retrofit> retrofitProvider,
                                                Provider<AppPreferenceHelper> appPreferenceHelperProvider,
                                                Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new AccountDeleteAPI_Factory(retrofitProvider, appPreferenceHelperProvider, soaHeaderBundleProvider);
  }

  public static AccountDeleteAPI newInstance(Retrofit retrofit,
                                             AppPreferenceHelper appPreferenceHelper,
                                             Provider<Map<String, String>> soaHeaderBundle) {
    return new AccountDeleteAPI(retrofit, appPreferenceHelper, soaHeaderBundle);
  }
}
