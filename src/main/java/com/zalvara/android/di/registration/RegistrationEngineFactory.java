/*
 * Creates the DatabaseContract by giving a provided Context to
 * RegistrationModule.provideMasterDatabase. The form, validator and repository factories in this
 * package each take a Provider<DatabaseContract>, the type this factory implements.
 */
package com.zalvara.android.di.registration;

import android.content.Context;
import com.zalvara.kmm.registration.DatabaseContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationEngineFactory implements Factory<DatabaseContract> {
  private final RegistrationModule module;

  private final Provider<Context> context;

  public RegistrationEngineFactory(RegistrationModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static RegistrationEngineFactory create(RegistrationModule module,
      Provider<Context> context) {
    return new RegistrationEngineFactory(module, context);
  }

  public static DatabaseContract provideRegistrationEngine(RegistrationModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideMasterDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DatabaseContract get() {
    // Each get() calls provideMasterDatabase again with a freshly resolved Context; this class
    // keeps no instance between calls.
    return provideRegistrationEngine(module, context.get());
  }
}
