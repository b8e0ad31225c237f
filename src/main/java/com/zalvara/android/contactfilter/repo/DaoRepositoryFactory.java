/*
 * Supplies SubValuesRepoImpl objects built from a DaoAccess and a SubValueMapper. Both come from
 * providers that are read only inside get().
 */
package com.zalvara.android.contactfilter.repo;

import com.zalvara.android.di.matchpool.mapper.SubValueMapper;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.local.DaoAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoRepositoryFactory implements Factory<SubValuesRepoImpl> {
  private final Provider<DaoAccess> daoAccessProvider;

  /**
   * Supplies the SubValueMapper. EmptyMapperFactory in this document builds that type with no
   * inputs.
   */
  private final Provider<SubValueMapper> emptyMapperProvider;

  public DaoRepositoryFactory(
      Provider<DaoAccess> daoAccessProvider, Provider<SubValueMapper> emptyMapperProvider) {
    this.daoAccessProvider = daoAccessProvider;
    this.emptyMapperProvider = emptyMapperProvider;
  }

  @Override
  public SubValuesRepoImpl get() {
    // Both providers are queried on every call, DaoAccess first and the mapper second, and a new
    // repository is returned each time.
    return new SubValuesRepoImpl(daoAccessProvider.get(), emptyMapperProvider.get());
  }

  public static DaoRepositoryFactory create(
      Provider<DaoAccess> daoAccessProvider, Provider<SubValueMapper> emptyMapperProvider) {
    return new DaoRepositoryFactory(daoAccessProvider, emptyMapperProvider);
  }
}
