/*
 * Supplies the search-by-criteria view model. get() resolves the repository, AppExecutors and
 * preference helper providers and passes them, in that order, to the module's
 * provideSearchByCriteriaPresenter. No instance is kept, so each get() returns whatever the module
 * builds from freshly resolved dependencies.
 */
package com.zalvara.android.di.advancedsearch;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo;
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel;

import javax.inject.Provider;

public final class SearchByCriteriaPresenterFactory implements dagger.internal.Factory<SearchByCriteriaViewModel> {
    private final AdvancedSearchModule module;
    /**
     * The repository is typed as the AdvancedSearchRepo interface. AdvancedSearchRepoFactory
     * produces that type by returning an AdvancedSearchRepoImp instance.
     */
    private final Provider<AdvancedSearchRepo> searchRepo;
    private final Provider<AppExecutors> appExecutors;
    private final Provider<IPreferenceHelper> preferenceHelper;

    public SearchByCriteriaPresenterFactory(AdvancedSearchModule module, Provider<AdvancedSearchRepo> searchRepo, Provider<AppExecutors> appExecutors, Provider<IPreferenceHelper> preferenceHelper) {
        this.module = module;
        this.searchRepo = searchRepo;
        this.appExecutors = appExecutors;
        this.preferenceHelper = preferenceHelper;
    }

    public static SearchByCriteriaPresenterFactory create(AdvancedSearchModule module, Provider<AdvancedSearchRepo> searchRepo, Provider<AppExecutors> appExecutors, Provider<IPreferenceHelper> preferenceHelper) {
        return new SearchByCriteriaPresenterFactory(module, searchRepo, appExecutors, preferenceHelper);
    }

    /**
     * checkNotNull throws a NullPointerException if the module returns null, so this path never
     * hands out a null SearchByCriteriaViewModel.
     */
    public static SearchByCriteriaViewModel provideSearchByCriteriaPresenter(AdvancedSearchModule module, AdvancedSearchRepo searchRepo, AppExecutors appExecutors, IPreferenceHelper preferenceHelper) {
        return dagger.internal.Preconditions.checkNotNull(module.provideSearchByCriteriaPresenter(searchRepo, appExecutors, preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchByCriteriaViewModel get() {
        return provideSearchByCriteriaPresenter(this.module, this.searchRepo.get(), this.appExecutors.get(), this.preferenceHelper.get());
    }
}
