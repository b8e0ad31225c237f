/*
 * Supplies the search-by-id view model from the advanced-search repository, AppExecutors, the
 * preference helper and a LookupDao. This differs from the criteria factory in that the DAO is
 * passed in directly alongside the repository. The static helper forwards all four values to the
 * module's provideSearchByIdPresenter.
 */
package com.zalvara.android.di.advancedsearch;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo;
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdViewModel;

import javax.inject.Provider;

public final class SearchByIdPresenterFactory implements dagger.internal.Factory<SearchByIdViewModel> {
    private final AdvancedSearchModule module;
    private final Provider<AdvancedSearchRepo> searchRepo;
    private final Provider<AppExecutors> appExecutors;
    private final Provider<IPreferenceHelper> preferenceHelper;
    /**
     * This extra LookupDao provider gives the view model the same DAO type that
     * CacheDataSourceFactory receives, separately from the repository.
     */
    private final Provider<LookupDao> lookupDao;

    public SearchByIdPresenterFactory(AdvancedSearchModule module, Provider<AdvancedSearchRepo> searchRepo, Provider<AppExecutors> appExecutors, Provider<IPreferenceHelper> preferenceHelper, Provider<LookupDao> lookupDao) {
        this.module = module;
        this.searchRepo = searchRepo;
        this.appExecutors = appExecutors;
        this.preferenceHelper = preferenceHelper;
        this.lookupDao = lookupDao;
    }

    public static SearchByIdPresenterFactory create(AdvancedSearchModule module, Provider<AdvancedSearchRepo> searchRepo, Provider<AppExecutors> appExecutors, Provider<IPreferenceHelper> preferenceHelper, Provider<LookupDao> lookupDao) {
        return new SearchByIdPresenterFactory(module, searchRepo, appExecutors, preferenceHelper, lookupDao);
    }

    /**
     * A null view model from the module fails here with a NullPointerException.
     */
    public static SearchByIdViewModel provideSearchByIdPresenter(AdvancedSearchModule module, AdvancedSearchRepo searchRepo, AppExecutors appExecutors, IPreferenceHelper preferenceHelper, LookupDao lookupDao) {
        return dagger.internal.Preconditions.checkNotNull(module.provideSearchByIdPresenter(searchRepo, appExecutors, preferenceHelper, lookupDao), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchByIdViewModel get() {
        // The providers are resolved in the same order as the helper's parameters. Every get()
        // resolves all four again.
        return provideSearchByIdPresenter(this.module, this.searchRepo.get(), this.appExecutors.get(), this.preferenceHelper.get(), this.lookupDao.get());
    }
}
