/*
 * Builds the meet repo from three dependencies: the app preference helper, the meet API and the
 * PrefSaverOld instance, passed to the constructor in that order. create() stores the providers
 * for later. newInstance() is the one place that calls the constructor, so a change to the
 * constructor's parameters is matched there.
 */
package com.zalvara.android.ui.chat.meet.repo;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new ZalvaraMeetRepo from what its providers hand
 * out at that moment.
 */
public final class ZalvaraMeetRepo_Factory implements Factory<ZalvaraMeetRepo> {
  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<ZalvaraMeetApi> zalvaraMeetApiProvider;

  private final Provider<PrefSaverOld> prefSaverOldProvider;

  public ZalvaraMeetRepo_Factory(Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<ZalvaraMeetApi> zalvaraMeetApiProvider, Provider<PrefSaverOld> prefSaverOldProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.zalvaraMeetApiProvider = zalvaraMeetApiProvider;
    this.prefSaverOldProvider = prefSaverOldProvider;
  }

  @Override
  public ZalvaraMeetRepo get() {
    // Reads the three providers in constructor order on every call, so an unscoped provider yields
    // a fresh helper, API or saver each time.
    return newInstance(appPreferenceHelperProvider.get(), zalvaraMeetApiProvider.get(), prefSaverOldProvider.get());
  }

  public static ZalvaraMeetRepo_Factory create(Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<ZalvaraMeetApi> zalvaraMeetApiProvider, Provider<PrefSaverOld> prefSaverOldProvider) {
    return new ZalvaraMeetRepo_Factory(appPreferenceHelperProvider, zalvaraMeetApiProvider, prefSaverOldProvider);
  }

  public static ZalvaraMeetRepo newInstance(AppPreferenceHelper appPreferenceHelper, ZalvaraMeetApi zalvaraMeetApi, PrefSaverOld prefSaverOld) {
    return new ZalvaraMeetRepo(appPreferenceHelper, zalvaraMeetApi, prefSaverOld);
  }
}
