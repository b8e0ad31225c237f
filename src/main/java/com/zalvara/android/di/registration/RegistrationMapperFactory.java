/*
 * Provides a LookupApi by resolving HelperStorage and passing it to
 * RegistrationModule.provideLookupApi; HelperStorageFactory in this package is the factory that
 * produces that input type from a Context.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.storage.HelperStorage;
import com.zalvara.kmm.registration.lookup.network.LookupApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationMapperFactory implements Factory<LookupApi> {
  private final RegistrationModule module;

  /**
   * Resolved on each get(), so the module receives the storage returned at that call.
   */
  private final Provider<HelperStorage> helperStorage;

  public RegistrationMapperFactory(RegistrationModule module,
      Provider<HelperStorage> helperStorage) {
    this.module = module;
    this.helperStorage = helperStorage;
  }

  public static RegistrationMapperFactory create(RegistrationModule module,
      Provider<HelperStorage> helperStorage) {
    return new RegistrationMapperFactory(module, helperStorage);
  }

  public static LookupApi provideRegistrationMapper(RegistrationModule module,
      HelperStorage helperStorage) {
    // checkNotNull throws NullPointerException if provideLookupApi returns null.
    return Preconditions.checkNotNull(module.provideLookupApi(helperStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LookupApi get() {
    return provideRegistrationMapper(module, helperStorage.get());
  }
}
