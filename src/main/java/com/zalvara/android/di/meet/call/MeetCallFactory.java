/*
 * Creates MeetCallStore instances from four providers: a meeting settings repo, app preferences, a
 * video settings updater and a setting updater. The constructor or the static create method stores
 * the providers, and they are queried only inside get(). Each store therefore gets whatever
 * instances those providers return at that moment.
 */
package com.zalvara.android.di.meet.call;

import javax.inject.Provider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.g.p.d.config.VideoSettingsUpdater;
import com.zalvara.android.g.p.d.resolver.SettingUpdater;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

public final class MeetCallFactory implements dagger.internal.Factory<MeetCallStore> {
  private final Provider<MeetingSettingsRepo> repoProvider;

  private final Provider<AppPreferenceHelper> helperProvider;

  private final Provider<VideoSettingsUpdater> prefsProvider;

  private final Provider<SettingUpdater> roomProvider;

  public MeetCallFactory(Provider<MeetingSettingsRepo> repoProvider,
      Provider<AppPreferenceHelper> helperProvider,
      Provider<VideoSettingsUpdater> prefsProvider,
      Provider<SettingUpdater> roomProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
    this.prefsProvider = prefsProvider;
    this.roomProvider = roomProvider;
  }

  public static MeetCallFactory create(Provider<MeetingSettingsRepo> repoProvider,
      Provider<AppPreferenceHelper> helperProvider,
      Provider<VideoSettingsUpdater> prefsProvider,
      Provider<SettingUpdater> roomProvider) {
    return new MeetCallFactory(repoProvider, helperProvider, prefsProvider, roomProvider);
  }

  @Override
  public MeetCallStore get() {
    // Each call resolves every provider once and returns a new store, and the argument order here
    // decides which dependency goes into which constructor slot.
    return new MeetCallStore(repoProvider.get(), helperProvider.get(), prefsProvider.get(), roomProvider.get());
  }
}
