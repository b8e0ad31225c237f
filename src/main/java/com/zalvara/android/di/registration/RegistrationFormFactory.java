/*
 * Obtains a MotherTongueStore by resolving a DatabaseContract and passing it to
 * RegistrationModule.provideMotherTongueDao, so the store is derived from whatever database object
 * the provider returns.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.DatabaseContract;
import com.zalvara.kmm.registration.cache.MotherTongueStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationFormFactory implements Factory<MotherTongueStore> {
  private final RegistrationModule module;

  /**
   * Provider of the database handle; asked once per get(), before the module method runs.
   */
  private final Provider<DatabaseContract> registrationEngine;

  public RegistrationFormFactory(RegistrationModule module,
      Provider<DatabaseContract> registrationEngine) {
    this.module = module;
    this.registrationEngine = registrationEngine;
  }

  public static RegistrationFormFactory create(RegistrationModule module,
      Provider<DatabaseContract> registrationEngine) {
    return new RegistrationFormFactory(module, registrationEngine);
  }

  public static MotherTongueStore provideRegistrationForm(RegistrationModule module,
      DatabaseContract registrationEngine) {
    // NullPointerException with this message if provideMotherTongueDao returns null.
    return Preconditions.checkNotNull(module.provideMotherTongueDao(registrationEngine), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MotherTongueStore get() {
    // If the database provider throws, the exception propagates and the module is not called.
    return provideRegistrationForm(module, registrationEngine.get());
  }
}
