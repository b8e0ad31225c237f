/*
 * Hands out a LabelProvider for injection by calling RegistrationModule.provideApiDomains each
 * time get() runs, with no dependency besides the module.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.display.LabelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreConfigFactory2 implements Factory<LabelProvider> {
  private final RegistrationModule module;

  public CoreConfigFactory2(RegistrationModule module) {
    this.module = module;
  }

  public static CoreConfigFactory2 create(RegistrationModule module) {
    return new CoreConfigFactory2(module);
  }

  public static LabelProvider provideCoreConfig(RegistrationModule module) {
    // If provideApiDomains returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(module.provideApiDomains(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LabelProvider get() {
    return provideCoreConfig(module);
  }
}
