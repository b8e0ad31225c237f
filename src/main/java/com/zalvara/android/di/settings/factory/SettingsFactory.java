package com.zalvara.android.di.settings.factory;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusStore;

import dagger.internal.d;

/**
 * Builds the coach mark view model from the event status store and persistable preferences.
 */
public final class SettingsFactory implements d<ZalvaraLiveCoachMarkViewModel> {
  private final m.a.a<ZalvaraLiveEventStatusStore> repoProvider;

  private final m.a.a<IPersistablePreferencesHelper> storeProvider;

  public SettingsFactory(m.a.a<ZalvaraLiveEventStatusStore> repoProvider, m.a.a<IPersistablePreferencesHelper> storeProvider) {
    this.repoProvider = repoProvider;
    this.storeProvider = storeProvider;
  }

  public static SettingsFactory create(m.a.a<ZalvaraLiveEventStatusStore> repoProvider,
      m.a.a<IPersistablePreferencesHelper> storeProvider) {
    return new SettingsFactory(repoProvider, storeProvider);
  }

  @Override
  public ZalvaraLiveCoachMarkViewModel get() {
    // Both providers are resolved on every get(), so each view model gets whatever instances those
    // providers hand out at that moment.
    return new ZalvaraLiveCoachMarkViewModel(repoProvider.get(), storeProvider.get());
  }
}
