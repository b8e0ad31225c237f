/*
 * Dagger factory that builds DaoAccess objects from a LookupDao2 provider and a
 * MatchPoolScreensDao provider. It only stores the two providers when constructed, and asks them
 * for values only inside get.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db.local;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;

import dagger.internal.Factory;

public final class MatchPoolLocalSourceFactory implements Factory<DaoAccess> {
  private final javax.inject.Provider<LookupDao2> daoProvider;

  private final javax.inject.Provider<MatchPoolScreensDao> cacheProvider;

  public MatchPoolLocalSourceFactory(javax.inject.Provider<LookupDao2> daoProvider,
      javax.inject.Provider<MatchPoolScreensDao> cacheProvider) {
    this.daoProvider = daoProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MatchPoolLocalSourceFactory create(javax.inject.Provider<LookupDao2> daoProvider,
      javax.inject.Provider<MatchPoolScreensDao> cacheProvider) {
    return new MatchPoolLocalSourceFactory(daoProvider, cacheProvider);
  }

  @Override
  public DaoAccess get() {
    // Each call asks both providers again and builds a fresh DaoAccess. The LookupDao2 goes first,
    // matching the constructor, and nothing here rejects a null from either provider.
    return new DaoAccess(daoProvider.get(), cacheProvider.get());
  }
}
