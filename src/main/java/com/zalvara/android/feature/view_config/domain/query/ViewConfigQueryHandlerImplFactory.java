/*
 * A dagger.internal.Factory for the query handler: the constructor and create only keep the
 * repository provider, and get() asks that provider for a repository each time it builds a
 * handler.
 */
package com.zalvara.android.feature.view_config.domain.query;

import com.zalvara.android.feature.view_config.data.ViewConfigRepository;
import com.zalvara.android.feature.view_config.query.ViewConfigQueryHandlerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ViewConfigQueryHandlerImpl on every get() over the repository the provider gives.
 */
public final class ViewConfigQueryHandlerImplFactory implements Factory<ViewConfigQueryHandlerImpl> {
    private final Provider<? extends ViewConfigRepository> viewConfigRepoProvider;

    public ViewConfigQueryHandlerImplFactory(Provider<? extends ViewConfigRepository> viewConfigRepoProvider) {
        this.viewConfigRepoProvider = viewConfigRepoProvider;
    }

    public static ViewConfigQueryHandlerImplFactory create(Provider<? extends ViewConfigRepository> viewConfigRepoProvider) {
        return new ViewConfigQueryHandlerImplFactory(viewConfigRepoProvider);
    }

    @Override
    public ViewConfigQueryHandlerImpl get() {
        // The provider is called once per handler, so whether two handlers share a repository
        // depends on the provider's own scope.
        return new ViewConfigQueryHandlerImpl(viewConfigRepoProvider.get());
    }
}
