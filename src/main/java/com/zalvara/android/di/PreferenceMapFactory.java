/*
 * Dagger factory for a String map that NetworkProvider.buildLoggedInHeaders builds from the
 * preference helper and a Context; it matches ContextMapFactory except that ContextMapFactory
 * calls buildLoggedInHeadersAlt.
 */
package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PreferenceMapFactory implements Factory<Map<String, String>> {
  private final NetworkProvider module;

  private final Provider<IPreferenceHelper> helperProvider;

  private final Provider<Context> contextProvider;

  public PreferenceMapFactory(NetworkProvider module,
      Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Map<String, String> get() {
    // Both providers are resolved, helper first, on each call before the module method runs.
    return providePreferenceMap(module, helperProvider.get(), contextProvider.get());
  }

  public static PreferenceMapFactory create(NetworkProvider module,
      Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
    return new PreferenceMapFactory(module, helperProvider, contextProvider);
  }

  public static Map<String, String> providePreferenceMap(NetworkProvider instance,
      IPreferenceHelper helper, Context context) {
    // A null map from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.buildLoggedInHeaders(helper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
