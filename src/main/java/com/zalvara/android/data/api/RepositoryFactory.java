package com.zalvara.android.data.api;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import dagger.internal.Factory;

/**
 * Both dependencies are resolved at each get(); the API comes first, then the DAO, matching the
 * constructor's parameter order.
 */
public final class RepositoryFactory implements Factory<ErrorLabelRepository> {
  private final m.a.a<ErrorLabelApi> dataSourceProvider;

  private final m.a.a<ErrorLabelMappingDao> daoProvider;

  public RepositoryFactory(m.a.a<ErrorLabelApi> dataSourceProvider,
      m.a.a<ErrorLabelMappingDao> daoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ErrorLabelRepository get() {
    return new ErrorLabelRepository(dataSourceProvider.get(), daoProvider.get());
  }

  public static RepositoryFactory create(m.a.a<ErrorLabelApi> dataSourceProvider,
      m.a.a<ErrorLabelMappingDao> daoProvider) {
    return new RepositoryFactory(dataSourceProvider, daoProvider);
  }
}
