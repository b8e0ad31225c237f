/*
 * Dagger factory that returns the IStringLoader AppModule.provideStringLoader builds from the
 * Context its provider supplies.
 */
package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.utils.stringloader.IStringLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringLoaderFactory implements Factory<IStringLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public StringLoaderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IStringLoader get() {
    // Resolves the Context and calls the module on each get(), and no loader is held here.
    return provideStringLoader(module, contextProvider.get());
  }

  public static StringLoaderFactory create(AppModule module, Provider<Context> contextProvider) {
    return new StringLoaderFactory(module, contextProvider);
  }

  public static IStringLoader provideStringLoader(AppModule instance, Context context) {
    // A null loader throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStringLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
