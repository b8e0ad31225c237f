/*
 * Builds a PremiumNavModel from six providers: preference helper, PreferenceUtil, a
 * UserTypeMapper, the premium bottom-nav API, the ZalvaraCaresBoosterApi and the bottom-nav
 * mapper. The constructor and create only store providers; get() resolves all six at once and
 * constructs a new model per call. UserTypeMapper is the type PaymentConfigFactory builds, and
 * PremiumBottomNavMapper is the type PremiumNavMapperFactory builds.
 */
package com.zalvara.android.di.premiumnav;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.payment.source.api.ZalvaraCaresBoosterApi;
import com.zalvara.android.di.premiumnav.api.PremiumBottomNavApi;
import com.zalvara.android.di.premiumnav.mapper.PremiumBottomNavMapper;
import com.zalvara.android.di.config.payment.UserTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumNavFactory implements Factory<PremiumNavModel> {
  private final Provider<AppPreferenceHelper> prefsHelperProvider;

  private final Provider<PreferenceUtil> prefsUtilProvider;

  /**
   * Supplies the UserTypeMapper, which is passed third to the model.
   */
  private final Provider<UserTypeMapper> navDataProvider;

  private final Provider<PremiumBottomNavApi> apiProvider;

  /**
   * Supplies the ZalvaraCaresBoosterApi, which is passed fifth to the model.
   */
  private final Provider<ZalvaraCaresBoosterApi> referralProvider;

  private final Provider<PremiumBottomNavMapper> mapperProvider;

  /**
   * Holds the six providers without calling any, so no dependency is created until get() runs.
   */
  public PremiumNavFactory(Provider<AppPreferenceHelper> prefsHelperProvider,
      Provider<PreferenceUtil> prefsUtilProvider, Provider<UserTypeMapper> navDataProvider,
      Provider<PremiumBottomNavApi> apiProvider, Provider<ZalvaraCaresBoosterApi> referralProvider,
      Provider<PremiumBottomNavMapper> mapperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.prefsUtilProvider = prefsUtilProvider;
    this.navDataProvider = navDataProvider;
    this.apiProvider = apiProvider;
    this.referralProvider = referralProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PremiumNavModel get() {
    // The constructor expects exactly this order: preference helper, PreferenceUtil,
    // UserTypeMapper, PremiumBottomNavApi, ZalvaraCaresBoosterApi, mapper. Reordering only works where
    // the types differ, and here every slot has a distinct type, so a mismatch fails to compile.
    return new PremiumNavModel(prefsHelperProvider.get(), prefsUtilProvider.get(), navDataProvider.get(), apiProvider.get(), referralProvider.get(), mapperProvider.get());
  }

  /**
   * Static shortcut to the constructor, with the same parameter order.
   */
  public static PremiumNavFactory create(Provider<AppPreferenceHelper> prefsHelperProvider,
      Provider<PreferenceUtil> prefsUtilProvider, Provider<UserTypeMapper> navDataProvider,
      Provider<PremiumBottomNavApi> apiProvider, Provider<ZalvaraCaresBoosterApi> referralProvider,
      Provider<PremiumBottomNavMapper> mapperProvider) {
    return new PremiumNavFactory(prefsHelperProvider, prefsUtilProvider, navDataProvider, apiProvider, referralProvider, mapperProvider);
  }
}
