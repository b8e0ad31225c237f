/*
 * Supplies DraftSettingsRepo objects from three dependencies: the DraftSettingsApi, the preference
 * helper and the PremiumMessagePreferenceWriter. SettingModule_ProvideDraftSettingsRepoFactory
 * takes a Provider<DraftSettingsRepo> and hands the repo out under IDraftSettings.Repo. create()
 * and newInstance() let code build either the factory or a repo directly.
 */
package com.zalvara.android.ui.setting.draft;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new DraftSettingsRepo from what its providers hand
 * out at that moment.
 */
public final class DraftSettingsRepo_Factory implements Factory<DraftSettingsRepo> {
  /**
   * Resolved on every get(), so each repo gets whatever API object this provider returns at that
   * call.
   */
  private final Provider<DraftSettingsApi> apiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<PremiumMessagePreferenceWriter> messageWriterProvider;

  public DraftSettingsRepo_Factory(Provider<DraftSettingsApi> apiProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumMessagePreferenceWriter> messageWriterProvider) {
    this.apiProvider = apiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.messageWriterProvider = messageWriterProvider;
  }

  @Override
  public DraftSettingsRepo get() {
    // Arguments follow DraftSettingsRepo's constructor order: API, preference helper, then message
    // writer. All three providers are called on every get().
    return newInstance(apiProvider.get(), preferenceHelperProvider.get(), messageWriterProvider.get());
  }

  public static DraftSettingsRepo_Factory create(Provider<DraftSettingsApi> apiProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<PremiumMessagePreferenceWriter> messageWriterProvider) {
    return new DraftSettingsRepo_Factory(apiProvider, preferenceHelperProvider, messageWriterProvider);
  }

  /**
   * The only place in this class that calls the constructor. get() and direct callers both go
   * through it.
   */
  public static DraftSettingsRepo newInstance(DraftSettingsApi api, IPreferenceHelper preferenceHelper, PremiumMessagePreferenceWriter messageWriter) {
    return new DraftSettingsRepo(api, preferenceHelper, messageWriter);
  }
}
