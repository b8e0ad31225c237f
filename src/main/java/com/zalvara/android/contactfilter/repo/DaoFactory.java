/*
 * Supplies MatchPoolSelectionsRepoImpl objects, each built around the DaoAccess that the stored
 * provider returns when get() runs.
 */
package com.zalvara.android.contactfilter.repo;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.local.DaoAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoFactory implements Factory<MatchPoolSelectionsRepoImpl> {
  private final Provider<DaoAccess> daoAccessProvider;

  public DaoFactory(Provider<DaoAccess> daoAccessProvider) {
    this.daoAccessProvider = daoAccessProvider;
  }

  @Override
  public MatchPoolSelectionsRepoImpl get() {
    // Nothing is cached here, so each call creates a separate repository.
    return new MatchPoolSelectionsRepoImpl(daoAccessProvider.get());
  }

  public static DaoFactory create(Provider<DaoAccess> daoAccessProvider) {
    return new DaoFactory(daoAccessProvider);
  }
}
