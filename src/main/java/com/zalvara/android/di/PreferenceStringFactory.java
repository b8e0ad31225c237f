/*
 * Dagger factory for a plain String that NetworkProvider.getDefaultShortlistId produces from the
 * PreferenceUtil its provider supplies.
 */
package com.zalvara.android.di;

import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStringFactory implements Factory<String> {
  private final NetworkProvider module;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public PreferenceStringFactory(NetworkProvider module,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public String get() {
    // Resolves PreferenceUtil and calls the module on every get(), and nothing is cached here.
    return providePreferenceString(module, preferenceUtilProvider.get());
  }

  public static PreferenceStringFactory create(NetworkProvider module,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new PreferenceStringFactory(module, preferenceUtilProvider);
  }

  public static String providePreferenceString(NetworkProvider instance,
      PreferenceUtil preferenceUtil) {
    // A null result throws a NullPointerException with this message, so injected strings are
    // non-null.
    return Preconditions.checkNotNull(instance.getDefaultShortlistId(preferenceUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
