package com.zalvara.android.di.meet.session;

import android.content.Context;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

import dagger.internal.d;

/**
 * Builds the VoIP banner repository; each get() returns a new instance.
 */
public final class MeetSessionFactory implements d<VoipBannerRepositoryImpl> {
  private final m.a.a<Context> contextProvider;

  private final m.a.a<AppPreferenceHelper> prefsProvider;

  private final m.a.a<IPersistablePreferencesHelper> persistableProvider;

  private final m.a.a<MeetingSettingsRepo> repoProvider;

  public MeetSessionFactory(m.a.a<Context> contextProvider,
      m.a.a<AppPreferenceHelper> prefsProvider,
      m.a.a<IPersistablePreferencesHelper> persistableProvider,
      m.a.a<MeetingSettingsRepo> repoProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.persistableProvider = persistableProvider;
    this.repoProvider = repoProvider;
  }

  public static MeetSessionFactory create(m.a.a<Context> contextProvider,
      m.a.a<AppPreferenceHelper> prefsProvider,
      m.a.a<IPersistablePreferencesHelper> persistableProvider,
      m.a.a<MeetingSettingsRepo> repoProvider) {
    return new MeetSessionFactory(contextProvider, prefsProvider, persistableProvider, repoProvider);
  }

  @Override
  public VoipBannerRepositoryImpl get() {
    // The Android context and three data sources are resolved per call, so the scope of each
    // depends on how its provider is bound, not on this factory.
    return new VoipBannerRepositoryImpl(contextProvider.get(), prefsProvider.get(), persistableProvider.get(), repoProvider.get());
  }
}
