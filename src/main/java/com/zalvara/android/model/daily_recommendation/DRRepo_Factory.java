/*
 * Assembles DRRepo from eight dependencies. The constructor and create only keep the eight
 * providers; get() resolves every one of them and feeds the results to newInstance, which calls
 * the DRRepo constructor with the same eight values in the same order. Nothing is cached, so each
 * get() call yields a separate DRRepo, while the dependencies inside it are shared or not
 * according to their own bindings. The names pageRepo and profileDetailRepo refer to the
 * ProfilePagingCache and ProfileDetailActions types respectively.
 */
package com.zalvara.android.model.daily_recommendation;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRRepo_Factory implements Factory<DRRepo> {
  private final Provider<ProfileDetailActions> profileDetailRepoProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DRApi> apiProvider;

  private final Provider<ProfilePagingCache> pageRepoProvider;

  private final Provider<ErrorLabelRepository> errorLabelRepoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<ProfileListCountRepo> profileListCountRepoProvider;

  public DRRepo_Factory(Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<ProfilePagingCache> pageRepoProvider,
      Provider<ErrorLabelRepository> errorLabelRepoProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileListCountRepo> profileListCountRepoProvider) {
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.preferenceProvider = preferenceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiProvider = apiProvider;
    this.pageRepoProvider = pageRepoProvider;
    this.errorLabelRepoProvider = errorLabelRepoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.profileListCountRepoProvider = profileListCountRepoProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in this fixed order. If
   * one of them throws, the later ones are never queried and no DRRepo is built.
   */
  @Override
  public DRRepo get() {
    return newInstance(profileDetailRepoProvider.get(), preferenceProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pageRepoProvider.get(), errorLabelRepoProvider.get(), profileDaoProvider.get(), profileListCountRepoProvider.get());
  }

  public static DRRepo_Factory create(Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<ProfilePagingCache> pageRepoProvider,
      Provider<ErrorLabelRepository> errorLabelRepoProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileListCountRepo> profileListCountRepoProvider) {
    return new DRRepo_Factory(profileDetailRepoProvider, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepoProvider);
  }

  /**
   * The eight parameters are all different types. Reordering the DRRepo constructor without
   * updating this call is therefore caught at compile time rather than silently passing the wrong
   * dependency.
   */
  public static DRRepo newInstance(ProfileDetailActions profileDetailRepo,
      IPreferenceHelper preference, AppExecutors appExecutors, DRApi api,
      ProfilePagingCache pageRepo, ErrorLabelRepository errorLabelRepo, ProfileDao profileDao,
      ProfileListCountRepo profileListCountRepo) {
    return new DRRepo(profileDetailRepo, preference, appExecutors, api, pageRepo, errorLabelRepo, profileDao, profileListCountRepo);
  }
}
