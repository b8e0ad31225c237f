package com.zalvara.android.ui.contextual_photo;

import com.zalvara.android.ui.setting.draft.IDraftSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new ContextualPhotoUseCase from what its providers hand
 * out at that moment.
 */
public final class ContextualPhotoUseCaseFactory implements Factory<ContextualPhotoUseCase> {
  private final Provider<ContextualPhotoRepo> repoProvider;

  private final Provider<IDraftSettings.Repo> draftSettingsRepoProvider;

  public ContextualPhotoUseCaseFactory(Provider<ContextualPhotoRepo> repoProvider, Provider<IDraftSettings.Repo> draftSettingsRepoProvider) {
    this.repoProvider = repoProvider;
    this.draftSettingsRepoProvider = draftSettingsRepoProvider;
  }

  @Override
  public ContextualPhotoUseCase get() {
    return newInstance(repoProvider.get(), draftSettingsRepoProvider.get());
  }

  public static ContextualPhotoUseCaseFactory create(Provider<ContextualPhotoRepo> repoProvider, Provider<IDraftSettings.Repo> draftSettingsRepoProvider) {
    return new ContextualPhotoUseCaseFactory(repoProvider, draftSettingsRepoProvider);
  }

  public static ContextualPhotoUseCase newInstance(ContextualPhotoRepo repo, IDraftSettings.Repo draftSettingsRepo) {
    return new ContextualPhotoUseCase(repo, draftSettingsRepo);
  }
}
