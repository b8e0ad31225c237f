/*
 * Supplies AppCoroutineDispatchers for injection: get() delegates to the static
 * provideHelperConfig, which calls RegistrationModule.provideAppCoroutineDispatchers with no
 * further inputs.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.dispatchers.AppCoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperConfigFactory implements Factory<AppCoroutineDispatchers> {
  /**
   * Held for the factory's lifetime and asked again on each get(); any reuse of one dispatchers
   * object depends on the module, not on this class.
   */
  private final RegistrationModule module;

  public HelperConfigFactory(RegistrationModule module) {
    this.module = module;
  }

  public static HelperConfigFactory create(RegistrationModule module) {
    return new HelperConfigFactory(module);
  }

  public static AppCoroutineDispatchers provideHelperConfig(RegistrationModule module) {
    // A null result is turned into a NullPointerException here.
    return Preconditions.checkNotNull(module.provideAppCoroutineDispatchers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppCoroutineDispatchers get() {
    return provideHelperConfig(module);
  }
}
