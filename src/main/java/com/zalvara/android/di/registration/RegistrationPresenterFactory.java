/*
 * Builds the LookupRepository from a LookupApi, HelperSettings and three local stores for
 * religion, country and mother tongue. get() resolves all five providers and passes them to
 * RegistrationModule.provideLookupRepository through the static provideRegistrationPresenter.
 * LookupApi, CountryStore and MotherTongueStore are the types produced by the mapper, validator
 * and form factories in this package, each of which draws on HelperStorage or a DatabaseContract.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.storage.HelperSettings;
import com.zalvara.kmm.registration.lookup.repository.LookupRepository;
import com.zalvara.kmm.registration.cache.CountryStore;
import com.zalvara.kmm.registration.cache.MotherTongueStore;
import com.zalvara.kmm.registration.cache.ReligionStore;
import com.zalvara.kmm.registration.lookup.network.LookupApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory<LookupRepository> {
  private final RegistrationModule module;

  private final Provider<LookupApi> registrationMapper;

  private final Provider<HelperSettings> helperSettings;

  /**
   * Supplies the ReligionStore, the third argument to provideLookupRepository.
   */
  private final Provider<ReligionStore> registrationValidator;

  private final Provider<CountryStore> registrationRepository;

  private final Provider<MotherTongueStore> registrationForm;

  public RegistrationPresenterFactory(RegistrationModule module,
      Provider<LookupApi> registrationMapper, Provider<HelperSettings> helperSettings,
      Provider<ReligionStore> registrationValidator,
      Provider<CountryStore> registrationRepository,
      Provider<MotherTongueStore> registrationForm) {
    this.module = module;
    this.registrationMapper = registrationMapper;
    this.helperSettings = helperSettings;
    this.registrationValidator = registrationValidator;
    this.registrationRepository = registrationRepository;
    this.registrationForm = registrationForm;
  }

  public static RegistrationPresenterFactory create(RegistrationModule module,
      Provider<LookupApi> registrationMapper, Provider<HelperSettings> helperSettings,
      Provider<ReligionStore> registrationValidator,
      Provider<CountryStore> registrationRepository,
      Provider<MotherTongueStore> registrationForm) {
    return new RegistrationPresenterFactory(module, registrationMapper, helperSettings, registrationValidator, registrationRepository, registrationForm);
  }

  public static LookupRepository provideRegistrationPresenter(RegistrationModule module,
      LookupApi registrationMapper, HelperSettings helperSettings,
      ReligionStore registrationValidator, CountryStore registrationRepository,
      MotherTongueStore registrationForm) {
    // Arguments go in the module's order: API, settings, religion, country, mother tongue; a null
    // repository triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLookupRepository(registrationMapper, helperSettings, registrationValidator, registrationRepository, registrationForm), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LookupRepository get() {
    // Five provider calls run left to right before the module is reached; each get() repeats all
    // of them, so this class caches no dependency.
    return provideRegistrationPresenter(module, registrationMapper.get(), helperSettings.get(), registrationValidator.get(), registrationRepository.get(), registrationForm.get());
  }
}
