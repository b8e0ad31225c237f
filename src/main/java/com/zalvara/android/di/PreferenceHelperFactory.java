/*
 * Dagger factory that gets an IPreferenceHelper from AppModule.providePreferenceHelper, using the
 * Context its provider supplies; several factories in this package take an IPreferenceHelper
 * provider as input.
 */
package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceHelperFactory implements Factory<IPreferenceHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PreferenceHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The Context provider is read and the module invoked again on every call, and no instance is
    // kept here.
    return providePreferenceHelper(module, contextProvider.get());
  }

  public static PreferenceHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new PreferenceHelperFactory(module, contextProvider);
  }

  public static IPreferenceHelper providePreferenceHelper(AppModule instance, Context context) {
    // A null helper throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePreferenceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
