/*
 * Supplies DraftSettingsApi objects. Retrofit is resolved on each get(), while the header map is
 * passed on as its unresolved Provider, so DraftSettingsApi receives the provider object itself.
 */
package com.zalvara.android.ui.setting.draft;

import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Factory - dagger generated class: each get() builds a new DraftSettingsApi from what its providers hand
 * out at that moment.
 */
public final class DraftSettingsApi_Factory implements Factory<DraftSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  public DraftSettingsApi_Factory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
  }

  @Override
  public DraftSettingsApi get() {
    // Only retrofitProvider is called here; soaBundleProvider is passed through as is.
    return newInstance(retrofitProvider.get(), soaBundleProvider);
  }

  public static DraftSettingsApi_Factory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
    return new DraftSettingsApi_Factory(retrofitProvider, soaBundleProvider);
  }

  /**
   * Static, so a caller holding a Retrofit and the header provider can build an API without this
   * factory.
   */
  public static DraftSettingsApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaBundle) {
    return new DraftSettingsApi(retrofit, soaBundle);
  }
}
