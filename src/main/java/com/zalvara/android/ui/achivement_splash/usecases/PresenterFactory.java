/*
 * Dagger factory for an AchievementSplashRepository: get() takes a new
 * AchievementSplashRepositoryImpl from the injected provider and hands it, with the module, to
 * provideView, which returns that same instance cast to the repository interface.
 */
package com.zalvara.android.ui.achivement_splash.usecases;

import com.zalvara.android.ui.achivement_splash.AchievementSplashRepository;
import com.zalvara.android.ui.achivement_splash.AchievementSplashRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<AchievementSplashRepository> {

    private final UseCaseAdapter module;
    private final Provider<AchievementSplashRepositoryImpl> provider;

    public PresenterFactory(UseCaseAdapter module, Provider<AchievementSplashRepositoryImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PresenterFactory create(UseCaseAdapter module, Provider<AchievementSplashRepositoryImpl> provider) {
        return new PresenterFactory(module, provider);
    }

    public static AchievementSplashRepository provideView(UseCaseAdapter module, AchievementSplashRepositoryImpl view) {
        // The module's toUseCases runs on the instance before the null check, and its result is
        // not used. The object returned is always the one passed in, and Preconditions throws if
        // it is null.
        module.toUseCases(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return (AchievementSplashRepository) view;
    }

    @Override
    public AchievementSplashRepository get() {
        return provideView(module, provider.get());
    }
}
