/*
 * Dagger factory for a String map from NetworkProvider.buildGuestHeaders, which receives the
 * preference helper and a Context; it has the same inputs as ContextMapFactory and
 * PreferenceMapFactory but calls a different builder.
 */
package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SettingsMapFactory implements Factory<Map<String, String>> {
  private final NetworkProvider module;

  private final Provider<IPreferenceHelper> helperProvider;

  private final Provider<Context> contextProvider;

  public SettingsMapFactory(NetworkProvider module, Provider<IPreferenceHelper> helperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Map<String, String> get() {
    // On every call the helper is taken from its provider first and then the Context.
    return provideSettingsMap(module, helperProvider.get(), contextProvider.get());
  }

  public static SettingsMapFactory create(NetworkProvider module,
      Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
    return new SettingsMapFactory(module, helperProvider, contextProvider);
  }

  public static Map<String, String> provideSettingsMap(NetworkProvider instance,
      IPreferenceHelper helper, Context context) {
    // A null map makes Preconditions.checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.buildGuestHeaders(helper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
