/*
 * Builds VoipBannerRepositoryImpl objects from an Android Context, app preferences, persistable
 * preferences and the meeting settings repo. The constructor or the static create method captures
 * the providers, and they stay untouched until get(). Each get() resolves all four and passes the
 * concrete results, so the repository never holds the providers themselves.
 */
package com.zalvara.android.di.meet.session;

import javax.inject.Provider;

import android.content.Context;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

import dagger.internal.Factory;

public final class MeetSessionFactory implements Factory<VoipBannerRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  private final Provider<IPersistablePreferencesHelper> persistableProvider;

  private final Provider<MeetingSettingsRepo> repoProvider;

  public MeetSessionFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceHelper> prefsProvider,
      Provider<IPersistablePreferencesHelper> persistableProvider,
      Provider<MeetingSettingsRepo> repoProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.persistableProvider = persistableProvider;
    this.repoProvider = repoProvider;
  }

  public static MeetSessionFactory create(Provider<Context> contextProvider,
      Provider<AppPreferenceHelper> prefsProvider,
      Provider<IPersistablePreferencesHelper> persistableProvider,
      Provider<MeetingSettingsRepo> repoProvider) {
    return new MeetSessionFactory(contextProvider, prefsProvider, persistableProvider, repoProvider);
  }

  @Override
  public VoipBannerRepositoryImpl get() {
    // Providers are resolved in argument order, context first, and a new repository is returned
    // each time.
    return new VoipBannerRepositoryImpl(contextProvider.get(), prefsProvider.get(), persistableProvider.get(), repoProvider.get());
  }
}
