/*
 * Produces a CountryPhoneCodeApi from HelperStorage via
 * RegistrationModule.provideCountryPhoneCodeApi. Its output type is one of the three inputs
 * RegistrationUseCaseFactory needs for a CountryPhoneCodeRepository.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.storage.HelperStorage;
import com.zalvara.kmm.registration.countryphonecode.network.CountryPhoneCodeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationPreferencesFactory implements Factory<CountryPhoneCodeApi> {
  private final RegistrationModule module;

  /**
   * The same HelperStorage type RegistrationMapperFactory consumes; here it is passed to
   * provideCountryPhoneCodeApi instead.
   */
  private final Provider<HelperStorage> helperStorage;

  public RegistrationPreferencesFactory(RegistrationModule module,
      Provider<HelperStorage> helperStorage) {
    this.module = module;
    this.helperStorage = helperStorage;
  }

  public static RegistrationPreferencesFactory create(RegistrationModule module,
      Provider<HelperStorage> helperStorage) {
    return new RegistrationPreferencesFactory(module, helperStorage);
  }

  public static CountryPhoneCodeApi provideRegistrationPreferences(RegistrationModule module,
      HelperStorage helperStorage) {
    return Preconditions.checkNotNull(module.provideCountryPhoneCodeApi(helperStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryPhoneCodeApi get() {
    // The storage provider is called first, then the module; a null API raises
    // NullPointerException inside provideRegistrationPreferences.
    return provideRegistrationPreferences(module, helperStorage.get());
  }
}
