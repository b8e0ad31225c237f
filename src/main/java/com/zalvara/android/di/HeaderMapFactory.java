/*
 * Dagger factory for a String map that NetworkProvider.buildSignedParams produces from the
 * preference helper; unlike the other map factories in this package, it takes no Context.
 */
package com.zalvara.android.di;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class HeaderMapFactory implements Factory<Map<String, String>> {
  private final NetworkProvider module;

  private final Provider<IPreferenceHelper> helperProvider;

  public HeaderMapFactory(NetworkProvider module, Provider<IPreferenceHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Map<String, String> get() {
    // The helper is fetched from its provider on each call, so the map is rebuilt every time get()
    // runs.
    return provideHeaderMap(module, helperProvider.get());
  }

  public static HeaderMapFactory create(NetworkProvider module,
      Provider<IPreferenceHelper> helperProvider) {
    return new HeaderMapFactory(module, helperProvider);
  }

  public static Map<String, String> provideHeaderMap(NetworkProvider instance,
      IPreferenceHelper helper) {
    // A null map from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.buildSignedParams(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
