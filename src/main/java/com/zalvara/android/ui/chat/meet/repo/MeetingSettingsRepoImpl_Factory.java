/*
 * Builds the meeting settings repo from the settings API and the app preference helper, passed to
 * the constructor in that order. create() wraps the two providers. newInstance() calls the
 * constructor directly when the values are already at hand.
 */
package com.zalvara.android.ui.chat.meet.repo;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new MeetingSettingsRepoImpl from what its providers hand
 * out at that moment.
 */
public final class MeetingSettingsRepoImpl_Factory implements Factory<MeetingSettingsRepoImpl> {
  private final Provider<MeetSettingsAPI> meetSettingsAPIProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public MeetingSettingsRepoImpl_Factory(Provider<MeetSettingsAPI> meetSettingsAPIProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.meetSettingsAPIProvider = meetSettingsAPIProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public MeetingSettingsRepoImpl get() {
    // Both providers are read on every call before the constructor runs, so a provider that throws
    // stops the repo from being built.
    return newInstance(meetSettingsAPIProvider.get(), appPreferenceHelperProvider.get());
  }

  public static MeetingSettingsRepoImpl_Factory create(Provider<MeetSettingsAPI> meetSettingsAPIProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new MeetingSettingsRepoImpl_Factory(meetSettingsAPIProvider, appPreferenceHelperProvider);
  }

  public static MeetingSettingsRepoImpl newInstance(MeetSettingsAPI meetSettingsAPI, AppPreferenceHelper appPreferenceHelper) {
    return new MeetingSettingsRepoImpl(meetSettingsAPI, appPreferenceHelper);
  }
}
