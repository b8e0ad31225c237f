/*
 * Supplies ZalvaraLiveWidgetViewModel objects that combine a live event status store with
 * persistable and app preference helpers. The three providers are stored at construction and each
 * is resolved inside get(), so the view model receives concrete instances rather than providers.
 */
package com.zalvara.android.di.preferences.factory;

import javax.inject.Provider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusStore;

public final class PreferencesFactory implements dagger.internal.Factory<ZalvaraLiveWidgetViewModel> {
  private final Provider<ZalvaraLiveEventStatusStore> repoProvider;

  private final Provider<IPersistablePreferencesHelper> storeProvider;

  private final Provider<AppPreferenceHelper> helperProvider;

  public PreferencesFactory(Provider<ZalvaraLiveEventStatusStore> repoProvider, Provider<IPersistablePreferencesHelper> storeProvider, Provider<AppPreferenceHelper> helperProvider) {
    this.repoProvider = repoProvider;
    this.storeProvider = storeProvider;
    this.helperProvider = helperProvider;
  }

  public static PreferencesFactory create(Provider<ZalvaraLiveEventStatusStore> repoProvider,
      Provider<IPersistablePreferencesHelper> storeProvider,
      Provider<AppPreferenceHelper> helperProvider) {
    return new PreferencesFactory(repoProvider, storeProvider, helperProvider);
  }

  @Override
  public ZalvaraLiveWidgetViewModel get() {
    // Every call creates a new view model, and whether the store is shared across them depends on
    // what the store provider returns.
    return new ZalvaraLiveWidgetViewModel(repoProvider.get(), storeProvider.get(), helperProvider.get());
  }
}
