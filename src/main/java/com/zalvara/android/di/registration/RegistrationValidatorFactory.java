/*
 * Supplies a CountryStore by resolving a DatabaseContract and passing it to
 * RegistrationModule.provideCountryDao; RegistrationPresenterFactory takes this type as one of its
 * five LookupRepository inputs.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.DatabaseContract;
import com.zalvara.kmm.registration.cache.CountryStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationValidatorFactory implements Factory<CountryStore> {
  private final RegistrationModule module;

  /**
   * Queried on every get(), just before provideCountryDao is called.
   */
  private final Provider<DatabaseContract> registrationEngine;

  public RegistrationValidatorFactory(RegistrationModule module,
      Provider<DatabaseContract> registrationEngine) {
    this.module = module;
    this.registrationEngine = registrationEngine;
  }

  public static RegistrationValidatorFactory create(RegistrationModule module,
      Provider<DatabaseContract> registrationEngine) {
    return new RegistrationValidatorFactory(module, registrationEngine);
  }

  public static CountryStore provideRegistrationValidator(RegistrationModule module,
      DatabaseContract registrationEngine) {
    // A null CountryStore is rejected here with NullPointerException, so injection sites never see
    // null.
    return Preconditions.checkNotNull(module.provideCountryDao(registrationEngine), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryStore get() {
    // An exception from the database provider propagates out of get() without reaching the module.
    return provideRegistrationValidator(module, registrationEngine.get());
  }
}
