/*
 * Dagger factory that builds a BannerRepo from four providers. The constructor and the static
 * create method only store the providers. Each get call asks every provider for a value, in the
 * order preference utility, stop-page repository, executors and tracking, and passes them through
 * newInstance to the BannerRepo constructor.
 */
package com.zalvara.android.ui.matches.revamp.data;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.banner.repo.StopPageRepository;
import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepo_Factory implements Factory<BannerRepo> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Supplies the StopPageRepository that BannerRepo receives in its promotionalApi parameter
   * position.
   */
  private final Provider<StopPageRepository> promotionalApiProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<BannerTracking> bannerTrackingProvider;

  public BannerRepo_Factory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<StopPageRepository> promotionalApiProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<BannerTracking> bannerTrackingProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.promotionalApiProvider = promotionalApiProvider;
    this.executorsProvider = executorsProvider;
    this.bannerTrackingProvider = bannerTrackingProvider;
  }

  public static BannerRepo_Factory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<StopPageRepository> promotionalApiProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<BannerTracking> bannerTrackingProvider) {
    return new BannerRepo_Factory(preferenceUtilProvider, promotionalApiProvider, executorsProvider, bannerTrackingProvider);
  }

  /**
   * Builds a BannerRepo from ready instances without going through providers; the argument order
   * must match the BannerRepo constructor.
   */
  public static BannerRepo newInstance(PreferenceUtil preferenceUtil, StopPageRepository promotionalApi, AppExecutors executorsProvider, BannerTracking bannerTracking) {
    return new BannerRepo(preferenceUtil, promotionalApi, executorsProvider, bannerTracking);
  }

  @Override
  public BannerRepo get() {
    // The factory keeps no instance, so each get call constructs a new BannerRepo.
    return newInstance(preferenceUtilProvider.get(), promotionalApiProvider.get(), executorsProvider.get(), bannerTrackingProvider.get());
  }
}
