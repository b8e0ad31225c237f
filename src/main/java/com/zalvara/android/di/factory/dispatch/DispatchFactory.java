/*
 * Builds HideStatusViewModel from coroutine dispatchers and an UnhideMember, both taken from their
 * providers only when get runs.
 */
package com.zalvara.android.di.factory.dispatch;

import com.zalvara.android.di.factory.deletion.UnhideMember;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchFactory implements Factory<HideStatusViewModel> {

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    /**
     * Declared with the UnhideMember type, so the provider passed in decides which implementation
     * the view model receives.
     */
    private final Provider<UnhideMember> repoProvider;

    public DispatchFactory(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<UnhideMember> repoProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.repoProvider = repoProvider;
    }

    public static DispatchFactory create(Provider<AppCoroutineDispatchers> dispatchers, Provider<UnhideMember> repo) {
        return new DispatchFactory(dispatchers, repo);
    }

    /**
     * Each call makes a new view model, and the dispatchers are resolved before the UnhideMember.
     */
    @Override
    public HideStatusViewModel get() {
        return new HideStatusViewModel(dispatchersProvider.get(), repoProvider.get());
    }
}
