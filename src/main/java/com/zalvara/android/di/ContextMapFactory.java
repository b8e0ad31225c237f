/*
 * Dagger factory for a String-to-String map that NetworkProvider.buildLoggedInHeadersAlt builds
 * from the preference helper and a Context. get() resolves both providers on every call and passes
 * their values, with the module, to the static provide method.
 */
package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ContextMapFactory implements Factory<Map<String, String>> {
  private final NetworkProvider module;

  private final Provider<IPreferenceHelper> helperProvider;

  private final Provider<Context> contextProvider;

  public ContextMapFactory(NetworkProvider module, Provider<IPreferenceHelper> helperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideContextMap(module, helperProvider.get(), contextProvider.get());
  }

  public static ContextMapFactory create(NetworkProvider module,
      Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
    return new ContextMapFactory(module, helperProvider, contextProvider);
  }

  public static Map<String, String> provideContextMap(NetworkProvider instance,
      IPreferenceHelper helper, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so injected maps are never null.
    return Preconditions.checkNotNull(instance.buildLoggedInHeadersAlt(helper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
