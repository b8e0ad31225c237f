/*
 * Builds a MatchPoolItemDispatcher from a DietUseCase and a ManglikUseCase, both fetched from
 * their providers when get() runs. The providers are typed to the interfaces, so which
 * implementation arrives is decided where the factory is wired; each get() returns a new
 * dispatcher.
 */
package com.zalvara.android.matchpool.options.rules;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<MatchPoolItemDispatcher> {

    private final Provider<DietUseCase> dietUseCaseProvider;

    private final Provider<ManglikUseCase> manglikUseCaseProvider;

    public ViewModelFactory(Provider<DietUseCase> dietUseCaseProvider, Provider<ManglikUseCase> manglikUseCaseProvider) {
        this.dietUseCaseProvider = dietUseCaseProvider;
        this.manglikUseCaseProvider = manglikUseCaseProvider;
    }

    public static ViewModelFactory create(Provider<DietUseCase> dietUseCaseProvider,
            Provider<ManglikUseCase> manglikUseCaseProvider) {
        return new ViewModelFactory(dietUseCaseProvider, manglikUseCaseProvider);
    }

    @Override
    public MatchPoolItemDispatcher get() {
        return new MatchPoolItemDispatcher(dietUseCaseProvider.get(), manglikUseCaseProvider.get());
    }
}
