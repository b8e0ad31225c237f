package com.zalvara.android.di.meet.call;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.g.p.d.config.VideoSettingsUpdater;
import com.zalvara.android.g.p.d.resolver.SettingUpdater;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

/**
 * Builds the call store from meeting settings, app preferences and two settings updaters.
 */
public final class MeetCallFactory implements dagger.internal.d<MeetCallStore> {
  private final m.a.a<MeetingSettingsRepo> repoProvider;

  private final m.a.a<AppPreferenceHelper> helperProvider;

  private final m.a.a<VideoSettingsUpdater> prefsProvider;

  private final m.a.a<SettingUpdater> roomProvider;

  public MeetCallFactory(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<AppPreferenceHelper> helperProvider,
      m.a.a<VideoSettingsUpdater> prefsProvider,
      m.a.a<SettingUpdater> roomProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
    this.prefsProvider = prefsProvider;
    this.roomProvider = roomProvider;
  }

  public static MeetCallFactory create(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<AppPreferenceHelper> helperProvider,
      m.a.a<VideoSettingsUpdater> prefsProvider,
      m.a.a<SettingUpdater> roomProvider) {
    return new MeetCallFactory(repoProvider, helperProvider, prefsProvider, roomProvider);
  }

  @Override
  public MeetCallStore get() {
    // All four providers are resolved on every get(); constructor argument order must match these
    // types.
    return new MeetCallStore(repoProvider.get(), helperProvider.get(), prefsProvider.get(), roomProvider.get());
  }
}
