/*
 * Supplies IDailyRecommendationRepo by taking a DRRepo from its provider and returning that
 * instance as the interface, in the same shape as AdvancedSearchRepoFactory. get() resolves the
 * provider afresh each time and delegates to the static helper.
 */
package com.zalvara.android.di.dailyrecommendation;

import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.model.daily_recommendation.IDailyRecommendationRepo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyRecommendationRepoFactory implements Factory<IDailyRecommendationRepo> {
    private final DailyRecommendationModule module;
    private final Provider<DRRepo> repo;

    public DailyRecommendationRepoFactory(DailyRecommendationModule module, Provider<DRRepo> repo) {
        this.module = module;
        this.repo = repo;
    }

    public static DailyRecommendationRepoFactory create(DailyRecommendationModule module, Provider<DRRepo> repo) {
        return new DailyRecommendationRepoFactory(module, repo);
    }

    /**
     * The module's bind method runs only for its side effects and its return value is discarded.
     * The result is repo itself, checked for null, so a null DRRepo ends in a
     * NullPointerException.
     */
    public static IDailyRecommendationRepo provideDailyRecommendationRepo(DailyRecommendationModule module, DRRepo repo) {
        module.bindDailyRecommendationRepo(repo);
        return Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IDailyRecommendationRepo get() {
        return provideDailyRecommendationRepo(this.module, this.repo.get());
    }
}
