/*
 * Supplies an AppLogger by calling RegistrationModule.provideLogger on each get(); it has no
 * dependencies besides the module.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.logging.AppLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationHelperFactory implements Factory<AppLogger> {
  private final RegistrationModule module;

  public RegistrationHelperFactory(RegistrationModule module) {
    this.module = module;
  }

  public static RegistrationHelperFactory create(RegistrationModule module) {
    return new RegistrationHelperFactory(module);
  }

  public static AppLogger provideRegistrationHelper(RegistrationModule module) {
    // A null from provideLogger is rejected by checkNotNull with NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(module.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppLogger get() {
    return provideRegistrationHelper(module);
  }
}
