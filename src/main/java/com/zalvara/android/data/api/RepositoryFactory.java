/*
 * Builds an ErrorLabelRepository from an ErrorLabelApi and an ErrorLabelMappingDao. Both are
 * resolved each time get() runs, so the repository combines the Retrofit-backed API with the
 * mapping DAO.
 */
package com.zalvara.android.data.api;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<ErrorLabelRepository> {
  private final javax.inject.Provider<ErrorLabelApi> dataSourceProvider;

  private final javax.inject.Provider<ErrorLabelMappingDao> daoProvider;

  public RepositoryFactory(javax.inject.Provider<ErrorLabelApi> dataSourceProvider,
      javax.inject.Provider<ErrorLabelMappingDao> daoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ErrorLabelRepository get() {
    // Arguments go in API-then-DAO order, matching the constructor fields, and a new repository is
    // made on every call.
    return new ErrorLabelRepository(dataSourceProvider.get(), daoProvider.get());
  }

  public static RepositoryFactory create(javax.inject.Provider<ErrorLabelApi> dataSourceProvider,
      javax.inject.Provider<ErrorLabelMappingDao> daoProvider) {
    return new RepositoryFactory(dataSourceProvider, daoProvider);
  }
}
