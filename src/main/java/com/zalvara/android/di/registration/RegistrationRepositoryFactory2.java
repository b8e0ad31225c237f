/*
 * Supplies a CountryPhoneCodeDao by resolving a DatabaseContract and handing it to
 * RegistrationModule.provideCountryPhoneCodeDao. The DAO is one of the three inputs
 * RegistrationUseCaseFactory combines into a CountryPhoneCodeRepository.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.DatabaseContract;
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationRepositoryFactory2 implements Factory<CountryPhoneCodeDao> {
  private final RegistrationModule module;

  /**
   * Database provider of the same type the form and validator factories take; it is queried on
   * each get().
   */
  private final Provider<DatabaseContract> registrationEngine;

  public RegistrationRepositoryFactory2(RegistrationModule module,
      Provider<DatabaseContract> registrationEngine) {
    this.module = module;
    this.registrationEngine = registrationEngine;
  }

  public static RegistrationRepositoryFactory2 create(RegistrationModule module,
      Provider<DatabaseContract> registrationEngine) {
    return new RegistrationRepositoryFactory2(module, registrationEngine);
  }

  public static CountryPhoneCodeDao provideRegistrationRepository(RegistrationModule module,
      DatabaseContract registrationEngine) {
    // checkNotNull guarantees a non-null DAO, throwing NullPointerException with this message
    // otherwise.
    return Preconditions.checkNotNull(module.provideCountryPhoneCodeDao(registrationEngine), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryPhoneCodeDao get() {
    // An exception from the database provider leaves get() before the module is called.
    return provideRegistrationRepository(module, registrationEngine.get());
  }
}
