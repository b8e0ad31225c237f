/*
 * Produces ContextualPhotoUseCase objects from a ContextualPhotoRepo provider and a draft-settings
 * repo provider.
 */
package com.zalvara.android.ui.contextual_photo;

import com.zalvara.android.ui.setting.draft.IDraftSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualPhotoPresenterFactory implements Factory<ContextualPhotoUseCase> {
    private final Provider<ContextualPhotoRepo> viewModelProvider;
    private final Provider<IDraftSettings.Repo> repoProvider;

    public ContextualPhotoPresenterFactory(Provider<ContextualPhotoRepo> viewModelProvider, Provider<IDraftSettings.Repo> repoProvider) {
        this.viewModelProvider = viewModelProvider;
        this.repoProvider = repoProvider;
    }

    public static ContextualPhotoPresenterFactory create(Provider<ContextualPhotoRepo> viewModelProvider, Provider<IDraftSettings.Repo> repoProvider) {
        return new ContextualPhotoPresenterFactory(viewModelProvider, repoProvider);
    }

    @Override
    public ContextualPhotoUseCase get() {
        // Both providers are queried on each call, so every use case is new and gets whatever
        // instances the providers return.
        return new ContextualPhotoUseCase(viewModelProvider.get(), repoProvider.get());
    }

}
