/*
 * Produces HelperStorage by passing a Context from its provider to
 * RegistrationModule.provideJsonLoader; the static provideHelperStorage runs the same call without
 * building a factory.
 */
package com.zalvara.android.di.registration;

import android.content.Context;
import com.zalvara.kmm.helpers.storage.HelperStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelperStorageFactory implements Factory<HelperStorage> {
  private final RegistrationModule module;

  /**
   * Queried on every get(); this class keeps no Context between calls.
   */
  private final Provider<Context> context;

  public HelperStorageFactory(RegistrationModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static HelperStorageFactory create(RegistrationModule module, Provider<Context> context) {
    return new HelperStorageFactory(module, context);
  }

  public static HelperStorage provideHelperStorage(RegistrationModule module, Context context) {
    // A null from provideJsonLoader becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideJsonLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelperStorage get() {
    return provideHelperStorage(module, context.get());
  }
}
