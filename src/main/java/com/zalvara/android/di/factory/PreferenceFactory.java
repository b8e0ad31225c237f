/*
 * Creates a ProfileSettingsViewModel from four dependencies: a ProfileEmailRepository, app
 * executors, a preference helper and an error label repository. The providers are stored at
 * construction and are only resolved inside get(). Each get() call therefore yields a fresh view
 * model built from whatever instances the providers return at that moment.
 */
package com.zalvara.android.di.factory;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.api.ErrorLabelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceFactory implements Factory<ProfileSettingsViewModel> {
  private final Provider<ProfileEmailRepository> factoryProvider;

  private final Provider<AppExecutors> helperProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ErrorLabelRepository> appSettingsProvider;

  /**
   * Providers are stored as given, without null checks. A null one only surfaces as a
   * NullPointerException when get() runs.
   */
  public PreferenceFactory(
      Provider<ProfileEmailRepository> factoryProvider,
      Provider<AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> appSettingsProvider) {
    this.factoryProvider = factoryProvider;
    this.helperProvider = helperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static PreferenceFactory create(
      Provider<ProfileEmailRepository> factoryProvider,
      Provider<AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> appSettingsProvider) {
    return new PreferenceFactory(factoryProvider, helperProvider, preferenceHelperProvider, appSettingsProvider);
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Arguments follow the ProfileSettingsViewModel constructor order, and each provider is
    // queried exactly once per call.
    return new ProfileSettingsViewModel(factoryProvider.get(), helperProvider.get(), preferenceHelperProvider.get(), appSettingsProvider.get());
  }
}
