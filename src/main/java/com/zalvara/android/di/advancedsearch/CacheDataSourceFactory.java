/*
 * Builds the advanced-search cache data source. get() fetches a LookupDao from its provider and
 * passes it to the module's provideCacheDataSource, so the DAO must be resolvable before the data
 * source can exist.
 */
package com.zalvara.android.di.advancedsearch;

import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;

import javax.inject.Provider;

public final class CacheDataSourceFactory implements dagger.internal.Factory<ICacheDataSource> {
    private final AdvancedSearchModule module;
    private final Provider<LookupDao> lookupDao;

    public CacheDataSourceFactory(AdvancedSearchModule module, Provider<LookupDao> lookupDao) {
        this.module = module;
        this.lookupDao = lookupDao;
    }

    public static CacheDataSourceFactory create(AdvancedSearchModule module, Provider<LookupDao> lookupDao) {
        return new CacheDataSourceFactory(module, lookupDao);
    }

    /**
     * checkNotNull makes a null from the module fail at once with a NullPointerException carrying
     * the fixed message, instead of letting null be injected.
     */
    public static ICacheDataSource provideCacheDataSource(AdvancedSearchModule module, LookupDao lookupDao) {
        return dagger.internal.Preconditions.checkNotNull(module.provideCacheDataSource(lookupDao), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICacheDataSource get() {
        return provideCacheDataSource(this.module, this.lookupDao.get());
    }
}
