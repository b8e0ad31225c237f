/*
 * Yields a MobileNumberValidator built from a CountryPhoneCodeRepository: get() resolves the
 * repository provider, then provideRegistrationDataStore hands it to
 * RegistrationModule.providePhoneNumberValidator. The repository must be obtained before the
 * validator can exist, so an exception from that provider surfaces from get().
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository;
import com.zalvara.kmm.registration.mobile.MobileNumberValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationDataStoreFactory implements Factory<MobileNumberValidator> {
  private final RegistrationModule module;

  /**
   * Provider of the CountryPhoneCodeRepository passed to providePhoneNumberValidator; it is
   * resolved again on each get().
   */
  private final Provider<CountryPhoneCodeRepository> registrationUseCase;

  public RegistrationDataStoreFactory(RegistrationModule module,
      Provider<CountryPhoneCodeRepository> registrationUseCase) {
    this.module = module;
    this.registrationUseCase = registrationUseCase;
  }

  public static RegistrationDataStoreFactory create(RegistrationModule module,
      Provider<CountryPhoneCodeRepository> registrationUseCase) {
    return new RegistrationDataStoreFactory(module, registrationUseCase);
  }

  public static MobileNumberValidator provideRegistrationDataStore(RegistrationModule module,
      CountryPhoneCodeRepository registrationUseCase) {
    // checkNotNull rejects a null validator with NullPointerException and this message.
    return Preconditions.checkNotNull(module.providePhoneNumberValidator(registrationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MobileNumberValidator get() {
    return provideRegistrationDataStore(module, registrationUseCase.get());
  }
}
