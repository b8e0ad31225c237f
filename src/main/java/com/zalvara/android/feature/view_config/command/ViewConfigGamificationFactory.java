/*
 * Builds a ViewConfigCommandHandlerImpl from a ViewConfigRepository and a PaStatusStore, reading
 * both providers again on each get.
 */
package com.zalvara.android.feature.view_config.command;

import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.feature.view_config.data.ViewConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewConfigGamificationFactory implements Factory<ViewConfigCommandHandlerImpl> {
  private final Provider<ViewConfigRepository> viewConfigRepositoryProvider;

  /**
   * Holds the PaStatusStore provider, whose value becomes the handler's second constructor
   * argument.
   */
  private final Provider<PaStatusStore> gamificationUseCaseProvider;

  public ViewConfigGamificationFactory(Provider<ViewConfigRepository> viewConfigRepositoryProvider,
      Provider<PaStatusStore> gamificationUseCaseProvider) {
    this.viewConfigRepositoryProvider = viewConfigRepositoryProvider;
    this.gamificationUseCaseProvider = gamificationUseCaseProvider;
  }

  @Override
  public ViewConfigCommandHandlerImpl get() {
    // Builds a new handler per call; whether handlers share a repository and store is up to how
    // those providers are scoped.
    return new ViewConfigCommandHandlerImpl(viewConfigRepositoryProvider.get(), gamificationUseCaseProvider.get());
  }

  /**
   * The static entry point for obtaining the factory; it only forwards to the constructor.
   */
  public static ViewConfigGamificationFactory create(
      Provider<ViewConfigRepository> viewConfigRepositoryProvider,
      Provider<PaStatusStore> gamificationUseCaseProvider) {
    return new ViewConfigGamificationFactory(viewConfigRepositoryProvider, gamificationUseCaseProvider);
  }
}
