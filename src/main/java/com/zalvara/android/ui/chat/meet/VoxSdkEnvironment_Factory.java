/*
 * Creates VoxSdkEnvironment for Dagger from a meet repository and two preference helpers. The
 * constructor only stores the providers; get resolves them and passes the three values to
 * newInstance, producing a new environment object on each call.
 */
package com.zalvara.android.ui.chat.meet;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoxSdkEnvironment_Factory implements Factory<VoxSdkEnvironment> {
  private final Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  /**
   * Supplies PreferenceUtil, a separate type from AppPreferenceHelper; the environment receives
   * both.
   */
  private final Provider<PreferenceUtil> prefUtilProvider;

  public VoxSdkEnvironment_Factory(
      Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<PreferenceUtil> prefUtilProvider) {
    this.zalvaraMeetRepoProvider = zalvaraMeetRepoProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.prefUtilProvider = prefUtilProvider;
  }

  @Override
  public VoxSdkEnvironment get() {
    // Providers are read in constructor order: repository, preference helper, then PreferenceUtil.
    return newInstance(zalvaraMeetRepoProvider.get(), appPreferenceHelperProvider.get(), prefUtilProvider.get());
  }

  /**
   * Static entry point for wiring with providers; it only forwards them to the constructor.
   */
  public static VoxSdkEnvironment_Factory create(Provider<IZalvaraMeetRepo> zalvaraMeetRepoProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<PreferenceUtil> prefUtilProvider) {
    return new VoxSdkEnvironment_Factory(zalvaraMeetRepoProvider, appPreferenceHelperProvider, prefUtilProvider);
  }

  public static VoxSdkEnvironment newInstance(IZalvaraMeetRepo zalvaraMeetRepo,
      AppPreferenceHelper appPreferenceHelper, PreferenceUtil prefUtil) {
    return new VoxSdkEnvironment(zalvaraMeetRepo, appPreferenceHelper, prefUtil);
  }
}
