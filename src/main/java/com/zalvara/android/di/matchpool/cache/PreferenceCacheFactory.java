/*
 * Supplies ContactFilterConverter objects built on the concrete AppPreferenceHelper.
 */
package com.zalvara.android.di.matchpool.cache;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceCacheFactory implements Factory<ContactFilterConverter> {
  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public PreferenceCacheFactory(Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public ContactFilterConverter get() {
    // The preference helper is fetched on each call, not at construction, so creating this factory
    // does not touch preferences. Each call returns a new converter.
    return new ContactFilterConverter(appPreferenceHelperProvider.get());
  }

  public static PreferenceCacheFactory create(Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new PreferenceCacheFactory(appPreferenceHelperProvider);
  }
}
