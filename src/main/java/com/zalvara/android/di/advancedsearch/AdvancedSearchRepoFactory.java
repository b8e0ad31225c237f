/*
 * Supplies the advanced-search repository for injection by taking an AdvancedSearchRepoImp from
 * its provider and handing that same instance out as the AdvancedSearchRepo interface. get()
 * resolves the provider again on every call and delegates to the static provideSearchRepo.
 */
package com.zalvara.android.di.advancedsearch;

import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp;

import javax.inject.Provider;

public final class AdvancedSearchRepoFactory implements dagger.internal.Factory<AdvancedSearchRepo> {
    private final AdvancedSearchModule module;
    private final Provider<AdvancedSearchRepoImp> repoImp;

    public AdvancedSearchRepoFactory(AdvancedSearchModule module, Provider<AdvancedSearchRepoImp> repoImp) {
        this.module = module;
        this.repoImp = repoImp;
    }

    public static AdvancedSearchRepoFactory create(AdvancedSearchModule module, Provider<AdvancedSearchRepoImp> repoImp) {
        return new AdvancedSearchRepoFactory(module, repoImp);
    }

    /**
     * The module's bind method is called only for its side effects and its result is ignored. The
     * returned object is repoImp itself, after checkNotNull throws a NullPointerException if the
     * provider yielded null.
     */
    public static AdvancedSearchRepo provideSearchRepo(AdvancedSearchModule module, AdvancedSearchRepoImp repoImp) {
        module.bindSearchRepo(repoImp);
        return dagger.internal.Preconditions.checkNotNull(repoImp, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdvancedSearchRepo get() {
        return provideSearchRepo(this.module, this.repoImp.get());
    }
}
