/*
 * Creates a DrPhotoUploadPresenter around one DrPhotoUploadUseCase, resolved from the held
 * provider on each get call.
 */
package com.zalvara.android.di.factory.contextual;

import com.zalvara.android.dailyrecommendation.upload.DrPhotoUploadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualFactory implements Factory<DrPhotoUploadPresenter> {

    /**
     * Declared with the DrPhotoUploadUseCase type, not the Impl that ContextualMatchFactory
     * builds, so the presenter gets whatever the passed provider yields for that type.
     */
    private final Provider<DrPhotoUploadUseCase> repoProvider;

    public ContextualFactory(Provider<DrPhotoUploadUseCase> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static ContextualFactory create(Provider<DrPhotoUploadUseCase> repo) {
        return new ContextualFactory(repo);
    }

    @Override
    public DrPhotoUploadPresenter get() {
        return new DrPhotoUploadPresenter(repoProvider.get());
    }
}
