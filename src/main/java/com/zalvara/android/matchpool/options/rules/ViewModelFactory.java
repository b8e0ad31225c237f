package com.zalvara.android.matchpool.options.rules;

import dagger.internal.Factory;
import m.a.a;

/**
 * Each get() builds a new dispatcher and resolves both use cases again. The argument order, diet
 * first and manglik second, must match the constructor.
 */
public final class ViewModelFactory implements Factory<MatchPoolItemDispatcher> {

    private final a<DietUseCase> dietUseCaseProvider;

    private final a<ManglikUseCase> manglikUseCaseProvider;

    public ViewModelFactory(a<DietUseCase> dietUseCaseProvider, a<ManglikUseCase> manglikUseCaseProvider) {
        this.dietUseCaseProvider = dietUseCaseProvider;
        this.manglikUseCaseProvider = manglikUseCaseProvider;
    }

    public static ViewModelFactory create(a<DietUseCase> dietUseCaseProvider,
            a<ManglikUseCase> manglikUseCaseProvider) {
        return new ViewModelFactory(dietUseCaseProvider, manglikUseCaseProvider);
    }

    @Override
    public MatchPoolItemDispatcher get() {
        return new MatchPoolItemDispatcher(dietUseCaseProvider.get(), manglikUseCaseProvider.get());
    }
}
