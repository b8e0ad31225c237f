/*
 * Builds AdvancedSearchRepoImp objects for Dagger dependency injection. The four providers are
 * stored at construction and are only asked for their values when get() runs. Each get() call
 * resolves the remote data source, the cache data source, the profile detail actions and the error
 * label repository in that order, then passes them to newInstance, which calls the constructor
 * directly.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.repository;

import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedSearchRepoImp_Factory implements Factory<AdvancedSearchRepoImp> {
  /**
   * Providers are held instead of resolved values, so each lookup happens lazily inside get().
   */
  private final Provider<IRemoteDataSource> iRemoteDataSourceProvider;

  private final Provider<ICacheDataSource> iCacheDataSourceProvider;

  private final Provider<ProfileDetailActions> profileDetailRepoProvider;

  private final Provider<ErrorLabelRepository> errorLabelRepoProvider;

  public AdvancedSearchRepoImp_Factory(
      Provider<IRemoteDataSource> iRemoteDataSourceProvider,
      Provider<ICacheDataSource> iCacheDataSourceProvider,
      Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<ErrorLabelRepository> errorLabelRepoProvider) {
    this.iRemoteDataSourceProvider = iRemoteDataSourceProvider;
    this.iCacheDataSourceProvider = iCacheDataSourceProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.errorLabelRepoProvider = errorLabelRepoProvider;
  }

  @Override
  public AdvancedSearchRepoImp get() {
    // Each call builds a fresh AdvancedSearchRepoImp through newInstance, using whatever the
    // providers return at that moment.
    return newInstance(
        iRemoteDataSourceProvider.get(),
        iCacheDataSourceProvider.get(),
        profileDetailRepoProvider.get(),
        errorLabelRepoProvider.get());
  }

  /**
   * Only wraps the providers; none of them is invoked here.
   */
  public static AdvancedSearchRepoImp_Factory create(
      Provider<IRemoteDataSource> iRemoteDataSourceProvider,
      Provider<ICacheDataSource> iCacheDataSourceProvider,
      Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<ErrorLabelRepository> errorLabelRepoProvider) {
    return new AdvancedSearchRepoImp_Factory(iRemoteDataSourceProvider, iCacheDataSourceProvider, profileDetailRepoProvider, errorLabelRepoProvider);
  }

  public static AdvancedSearchRepoImp newInstance(
      IRemoteDataSource iRemoteDataSource, ICacheDataSource iCacheDataSource,
      ProfileDetailActions profileDetailRepo, ErrorLabelRepository errorLabelRepo) {
    return new AdvancedSearchRepoImp(iRemoteDataSource, iCacheDataSource, profileDetailRepo, errorLabelRepo);
  }
}
