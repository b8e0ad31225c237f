package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import m.a.a;

public final class PreferenceHelperFactory implements Factory<IPreferenceHelper> {
  private final AppModule module;

  private final a<Context> contextProvider;

  /**
   * Dagger factory that builds the preference helper from the app module and context.
   */
  public PreferenceHelperFactory(AppModule module, a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferenceHelper(module, contextProvider.get());
  }

  public static PreferenceHelperFactory create(AppModule module,
      a<Context> contextProvider) {
    return new PreferenceHelperFactory(module, contextProvider);
  }

  public static IPreferenceHelper providePreferenceHelper(AppModule instance, Context context) {
    // A null helper throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.providePreferenceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
