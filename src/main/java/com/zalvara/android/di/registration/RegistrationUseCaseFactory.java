/*
 * Builds the CountryPhoneCodeRepository from HelperSettings, a CountryPhoneCodeDao and a
 * CountryPhoneCodeApi through RegistrationModule.provideCountryPhoneCodeRepository. The DAO and
 * API types are what RegistrationRepositoryFactory2 and RegistrationPreferencesFactory produce,
 * and the repository is the type RegistrationDataStoreFactory and RegistrationStepFactory take.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.storage.HelperSettings;
import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository;
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDao;
import com.zalvara.kmm.registration.countryphonecode.network.CountryPhoneCodeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationUseCaseFactory implements Factory<CountryPhoneCodeRepository> {
  private final RegistrationModule module;

  /**
   * HelperSettings is the type HelperSettingsFactory produces from a Context.
   */
  private final Provider<HelperSettings> helperSettings;

  private final Provider<CountryPhoneCodeDao> registrationRepository;

  private final Provider<CountryPhoneCodeApi> registrationPreferences;

  public RegistrationUseCaseFactory(RegistrationModule module,
      Provider<HelperSettings> helperSettings,
      Provider<CountryPhoneCodeDao> registrationRepository,
      Provider<CountryPhoneCodeApi> registrationPreferences) {
    this.module = module;
    this.helperSettings = helperSettings;
    this.registrationRepository = registrationRepository;
    this.registrationPreferences = registrationPreferences;
  }

  public static RegistrationUseCaseFactory create(RegistrationModule module,
      Provider<HelperSettings> helperSettings,
      Provider<CountryPhoneCodeDao> registrationRepository,
      Provider<CountryPhoneCodeApi> registrationPreferences) {
    return new RegistrationUseCaseFactory(module, helperSettings, registrationRepository, registrationPreferences);
  }

  public static CountryPhoneCodeRepository provideRegistrationUseCase(RegistrationModule module,
      HelperSettings helperSettings, CountryPhoneCodeDao registrationRepository,
      CountryPhoneCodeApi registrationPreferences) {
    // Order matters: settings, DAO, then API, matching provideCountryPhoneCodeRepository; a null
    // result makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(module.provideCountryPhoneCodeRepository(helperSettings, registrationRepository, registrationPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryPhoneCodeRepository get() {
    // Each call resolves all three providers in argument order before the module runs; nothing is
    // kept between calls.
    return provideRegistrationUseCase(module, helperSettings.get(), registrationRepository.get(), registrationPreferences.get());
  }
}
