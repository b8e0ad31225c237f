/*
 * Creates ZalvaraLiveCoachMarkViewModel objects from a live event status store and a persistable
 * preferences helper, resolving both stored providers only when get() runs.
 */
package com.zalvara.android.di.settings.factory;

import javax.inject.Provider;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusStore;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<ZalvaraLiveCoachMarkViewModel> {
  private final Provider<ZalvaraLiveEventStatusStore> repoProvider;

  private final Provider<IPersistablePreferencesHelper> storeProvider;

  public SettingsFactory(Provider<ZalvaraLiveEventStatusStore> repoProvider, Provider<IPersistablePreferencesHelper> storeProvider) {
    this.repoProvider = repoProvider;
    this.storeProvider = storeProvider;
  }

  public static SettingsFactory create(Provider<ZalvaraLiveEventStatusStore> repoProvider,
      Provider<IPersistablePreferencesHelper> storeProvider) {
    return new SettingsFactory(repoProvider, storeProvider);
  }

  @Override
  public ZalvaraLiveCoachMarkViewModel get() {
    // Returns a fresh view model per call, with the store as the first argument and the
    // preferences helper as the second.
    return new ZalvaraLiveCoachMarkViewModel(repoProvider.get(), storeProvider.get());
  }
}
