/*
 * Dagger factory that builds PreferenceUtil through AppModule.providePreferenceUtil with the
 * Context from its provider; PreferenceStringFactory takes a PreferenceUtil provider as its input.
 */
package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceUtilFactory implements Factory<PreferenceUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PreferenceUtilFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    // The Context is taken from the provider at each call, and the module is asked again each
    // time.
    return providePreferenceUtil(module, contextProvider.get());
  }

  public static PreferenceUtilFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new PreferenceUtilFactory(module, contextProvider);
  }

  public static PreferenceUtil providePreferenceUtil(AppModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePreferenceUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
